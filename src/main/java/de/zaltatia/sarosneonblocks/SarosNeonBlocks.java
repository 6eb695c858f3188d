package de.zaltatia.sarosneonblocks;

import de.zaltatia.sarosneonblocks.registry.ModBlocks;
import de.zaltatia.sarosneonblocks.registry.ModCreativeTabs;

import net.fabricmc.api.ModInitializer;

/**
 * Saros Neon Blocks — Fabric main bootstrap.
 * Registers the blocks with their items, then the creative tab that lists them.
 */

public class SarosNeonBlocks implements ModInitializer {

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModCreativeTabs.register();
    }
}
