/*
 * Builds a Forge common config spec with three values: a list of output item ids kept in one
 * string, a consume amount and a craft chance. The static block defines all three inside one
 * pushed section and then builds SPEC, so every ConfigValue field is assigned before SPEC exists.
 */
package net.zallenia.musicdiskblock.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class MusicDiskBlockCommonConfigs {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<String> POSSIBLE_ITEMS;
    public static final ForgeConfigSpec.ConfigValue<Integer> CONSUME_AMOUNT;
    public static final ForgeConfigSpec.ConfigValue<Integer> CRAFT_CHANCE;


    static {
        // Every value below belongs to this section; BUILDER.pop() closes it, so later
        // defines would go outside it.
        BUILDER.push("Configs for MusicDiscBlock");

        // The default keeps its entries in one string, separated by a semicolon and a space,
        // rather than as a list value.
        POSSIBLE_ITEMS = BUILDER.comment("Possible Output items")
                .define("Possible Items", "minecraft:music_disc_5; minecraft:music_disc_11; minecraft:music_disc_13; minecraft:music_disc_blocks; minecraft:music_disc_cat; minecraft:music_disc_ward; minecraft:music_disc_wait; minecraft:music_disc_pigstep; minecraft:music_disc_otherside; minecraft:music_disc_chirp; minecraft:music_disc_far; minecraft:music_disc_mall; minecraft:music_disc_mellohi; minecraft:music_disc_stal; minecraft:music_disc_strad");
        CONSUME_AMOUNT = BUILDER.comment("Consume amount")
                .define("Consume Amount", 16);
        // The 0 to 100 range is only comment text: define without a validator stores any integer,
        // and the default is 20.
        CRAFT_CHANCE = BUILDER.comment("Chance of craft a music disc. [0; 100]%")
                .define("chance", 20);

        BUILDER.pop();

        // build() comes after pop() so the section is closed, and SPEC is the object that carries
        // the three values above.
        SPEC = BUILDER.build();
    }
}
