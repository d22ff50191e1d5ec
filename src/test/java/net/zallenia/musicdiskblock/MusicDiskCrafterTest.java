/*
 * Drives the mod end to end through Launcher. Boot loads the mod once into a temporary game
 * folder, and each test sends semicolon-separated player actions through play, then checks what
 * the launcher printed. Before every test the config is reset to chance 100 and consume amount 16,
 * and an empty crafter is placed again, so each test starts from the same block. Config edits
 * rewrite the TOML file in place and reload it. Launcher's recipes, player and level are static
 * and shared, so a test that adds a recipe removes it afterwards.
 */
package net.zallenia.musicdiskblock;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import launcher.Launcher;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.zallenia.musicdiskblock.block.ModBlocks;
import net.zallenia.musicdiskblock.config.MusicDiskBlockCommonConfigs;
import net.zallenia.musicdiskblock.recipe.MusicDiskCrafterRecipe;
import org.junit.jupiter.api.*;

class MusicDiskCrafterTest {
    /**
     * Static, so every test shares the one folder that holds the game's config files.
     */
    @org.junit.jupiter.api.io.TempDir static Path game;
    static String loaded;
    /**
     * Opens the crafter with the main hand, then puts one needle in menu slot 0 and 20 fragments
     * in slot 1.
     */
    static final String FILL = "use main;put 0 xmintteamods:needle 1;put 1 xmintteamods:disc_fragment 20;";

    @BeforeAll static void boot() {
        loaded = play("");
    }

    @BeforeEach void placeAnEmptyCrafter() throws Exception {
        config("chance", 100);
        config("\"Consume Amount\"", 16);
        play("break;place");
    }

    static void config(String key, int value) throws Exception {
        Path file = game.resolve("config/musicdiscblock-common.toml");
        // key is used as a regular expression and must appear as it does in the file, quoted when
        // it has spaces; it matches negative values too, and a key that is not found leaves the
        // file unchanged.
        Files.writeString(file, Files.readString(file).replaceAll(key + " = -?\\d+", key + " = " + value));
        Launcher.loadConfigs(game);
    }

    static String play(String actions, String... parts) {
        PrintStream out = System.out;
        var answer = new ByteArrayOutputStream();
        // Captures everything the launcher prints, and the finally block restores System.out even
        // when an action throws.
        System.setOut(new PrintStream(answer));
        try {
            // An empty action string boots the game; otherwise each ';'-separated action runs in
            // order, and a trailing ';' adds no empty action.
            if (actions.isEmpty()) Launcher.boot(game);
            else for (String action : actions.split(";")) Launcher.play(action);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(out);
        }
        // Each part only has to appear somewhere in the output, and the whole output becomes the
        // failure message.
        for (String part : parts) assertTrue(answer.toString().contains(part), answer.toString());
        return answer.toString();
    }

    @Test void loadFillsEachRegistryAndRegistersBothConfigs() {
        // Each registry line must list at least one entry starting with xm, and the config named
        // xmintteamods-common.toml must print an empty value list.
        for (String part : "blocks: [xm;items: [xm;block_entity_types: [xm;menu_types: [xm;recipe_serializers: [xm;xmintteamods-common.toml: []".split(";")) assertTrue(loaded.contains(part), part);
    }

    @Test void itemsAndCreativeTab() {
        assertTrue(loaded.contains("tab needle_tab, icon xmintteamods:needle x1 damage 0 of 8: [xmintteamods:disc_fragment x1, xmintteamods:needle x1 damage 0 of 8, "
                + "xmintteamods:steel_needle x1 damage 0 of 20, xmintteamods:music_disk_crafter x1]"), loaded);
        // A tab that is not the mod's own; posting its build event must leave its contents empty.
        var other = new net.minecraft.world.item.CreativeModeTab("other") { public net.minecraft.world.item.ItemStack m_6976_() { return null; } };
        net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus().post(new net.minecraftforge.event.CreativeModeTabEvent.BuildContents(other));
        assertEquals(List.of(), other.contents);
    }

    @Test void configIsWrittenWithDefaultsAndEditsTakeEffect() throws Exception {
        assertTrue(Files.readString(game.resolve("config/musicdiscblock-common.toml")).contains("\t#Consume amount\n\t\"Consume Amount\" = 16\n"));
        config("\"Consume Amount\"", 15);
        // put replaces slot 1 with exactly 15 fragments, so an empty slot after one 200-tick craft
        // shows that the edited amount of 15 was consumed, not the default 16.
        play(FILL + "put 1 xmintteamods:disc_fragment 15;tick 200;show", "damage 1 of 8, empty, minecraft:music_disc");
    }

    @Test void place() {
        play("place", "MODEL, outline VoxelShape[minX=0.00625, minY=0.00625, minZ=0.00625, maxX=1.0, maxY=0.875, maxZ=1.0]");
    }

    @Test void onlyTheMainHandOnTheServerOpensTheCrafter() {
        // Off-hand use returns SUCCESS without opening a screen, while main-hand use opens
        // MusicDiskCrafterScreen.
        assertEquals("SUCCESS, screen none\nSUCCESS, screen MusicDiskCrafterScreen\n", play("use off;use main"));
        var player = new net.minecraft.server.level.ServerPlayer();
        var crafter = (BaseEntityBlock) ModBlocks.MUSIC_DISK_CRAFTER.get();
        // With a Level made with true, the call must leave the player without a menu; with false
        // and these null arguments, it must throw IllegalStateException.
        crafter.m_6227_(null, new Level(true, null), null, player, net.minecraft.world.InteractionHand.MAIN_HAND, null);
        assertNull(player.f_36096_);
        assertThrows(IllegalStateException.class, () -> crafter.m_6227_(null, new Level(false, null), null, player, net.minecraft.world.InteractionHand.MAIN_HAND, null));
    }

    @Test void craftEngravesOneOfThePossibleItemsOrOneMoreOfTheOutput() {
        // FILL plus 200 ticks is one craft at chance 100: the needle takes 1 damage and 16 of the
        // 20 fragments are used, which leaves 4.
        String answer = play(FILL + "tick 200;show", "slots [xmintteamods:needle x1 damage 1 of 8, xmintteamods:disc_fragment x4, ");
        // Cuts the output item's id out of the printed slot list, and it must be one of the
        // configured possible items split on '; '.
        assertTrue(List.of(MusicDiskBlockCommonConfigs.POSSIBLE_ITEMS.get().split("; ")).contains(answer.replaceAll("(?s).*x4, (\\S+) x1].*", "$1")), answer);
        // Adds a fragment-to-emerald recipe at index 0; with one emerald already in the output,
        // the craft must raise it to 2.
        Launcher.RECIPES.recipes.add(0, MusicDiskCrafterRecipe.Serializer.INSTANCE.m_6729_(null, com.google.gson.JsonParser.parseString("{ingredients:[{item:'xmintteamods:disc_fragment'}],output:{item:'minecraft:emerald'}}").getAsJsonObject()));
        play("break;place;" + FILL + "put 2 minecraft:emerald 1;tick 200;show", "x4, minecraft:emerald x2]");
        // Takes the extra recipe back out so later tests see the list as boot left it.
        Launcher.RECIPES.recipes.remove(0);
    }

    @Test void progressFallsBackWithoutNeedleFragmentsOrRoomInTheOutput() {
        // Each stop breaks one condition after 5 ticks. shift 0 takes the needle out, pull 1 5
        // leaves 15 fragments (under the 16 needed), and the two puts block the output slot.
        // Progress must then fall from 5 to 0 on the next tick.
        for (String stop : List.of("shift 0", "pull 1 5", "put 2 minecraft:music_disc_13 1", "put 2 xmintteamods:disc_fragment 1")) {
            play("break;place;" + FILL + "tick 5;show;" + stop + ";tick 1;show", "progress 5 of 200", "progress 0 of 200");
        }
    }

    @Test void aNeedleLastsItsDurabilityAndAFailedRollAddsFragmentsBack() throws Exception {
        // Eight crafts of 16 fragments each use up all 8 of the needle's durability, and shift 2
        // clears the output after each one, so all three slots end empty.
        play("use main;put 0 xmintteamods:needle 1;" + "put 1 xmintteamods:disc_fragment 16;tick 200;shift 2;".repeat(8) + "show", "slots [empty, empty, empty]");
        config("chance", -1);
        String answer = play("put 0 xmintteamods:steel_needle 1;put 1 xmintteamods:disc_fragment 40;tick 200;show", "damage 1 of 20", ", empty]");
        // 40 fragments minus the 16 consumed is 24, so any count above 24 was added back, and that
        // amount must be from 3 to 13.
        int back = Integer.parseInt(answer.replaceAll("(?s).*fragment x(\\d+), empty].*", "$1")) - 24;
        assertTrue(back >= 3 && back < 14, answer);
    }

    @Test void recipeKeepsItsPartsOnAClient() {
        // The recipes action writes each recipe through its serializer and reads it back, so the
        // copy read back must keep its ingredient and result.
        play("recipes", "on a client: xmintteamods:disc_fragment x1 -> minecraft:music_disc_13 x1");
    }

    @Test void screenFollowsTheProgress() {
        // At 100 of 200 ticks the arrow is 100 * 24 / 200 = 12. A 427 by 240 screen puts the
        // 176x166 background at left (427 - 176) / 2 = 125 and top (240 - 166) / 2 = 37.
        play(FILL + "tick 100;show", "crafting true, arrow 12", "blit at 125,37 from 0,0 size 176x166", "blit at 196,79 from 177,0 size 12x20");
    }

    @Test void saveAndLoad() {
        play(FILL + "save;load;show", "slots [xmintteamods:needle x1 damage 0 of 8, xmintteamods:disc_fragment x20, empty]");
    }

    @Test void anotherBlockSpillsTheItemsButANewStateKeepsThem() {
        // Placing the crafter over itself keeps both stacks in place, and breaking it to air
        // spills the needle and all 20 fragments.
        play(FILL + "place;show;break", "fragment x20, empty]", "spilled [xmintteamods:needle x1 damage 0 of 8, xmintteamods:disc_fragment x20]");
    }

    @Test void automationReachesTheSlotsOnlyWhileLoaded() {
        // A hopper pulling 3 from slot 1 through the down face leaves 20 - 3 = 17.
        play(FILL + "pull 1 3;show", "hopper took xmintteamods:disc_fragment x3", "fragment x17");
        var entity = ((BaseEntityBlock) ModBlocks.MUSIC_DISK_CRAFTER.get()).m_142194_(null, null);
        entity.onLoad();
        // After invalidateCaps, no item handler may be offered.
        entity.invalidateCaps();
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(h -> fail());
    }

    @Test void menuShiftClicksBetweenCrafterAndInventoryWhileTheCrafterStands() {
        // Menu index 10 is inventory slot 7 (10 - 3). shift 10 moves the 5 fragments into crafter
        // slot 0, and shift 0 moves them back, so the crafter is empty before break closes the
        // menu.
        play("use main;put 10 xmintteamods:disc_fragment 5;shift 10;shift 0;show;break", "x5\nmoved xmintteamods:disc_fragment x5\nslots [empty, empty, empty]", "menu closed");
    }
}
