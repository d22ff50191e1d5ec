/*
 * Builds a Forge config spec from a builder that defines no values, and exposes it as SPEC.
 */
package net.zallenia.musicdiskblock;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
