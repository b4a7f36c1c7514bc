/*
 * Sets up the mod in a fixed order: loads the JSON config into the shared CONFIG field, then
 * registers both block entity types.
 */
package com.garnorio.villagersplus;

import com.garnorio.villagersplus.config.VPConfig;
import com.garnorio.villagersplus.init.VPBlockEntities;

import java.nio.file.Paths;

public class VillagersPlus {
    public static final String MOD_ID = "villagersplus";
    /**
     * Null until init runs.
     */
    public static VPConfig CONFIG;

    /** Config first: the occultist table reads it when made. */
    public static void init() {
        CONFIG = VPConfig.load(Paths.get("config", MOD_ID + ".json"));
        VPBlockEntities.register();
    }
}
