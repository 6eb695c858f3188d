package de.zaltatia.sarosneonblocks.client;

import de.zaltatia.sarosneonblocks.client.model.ConnectedModels;

import net.fabricmc.api.ClientModInitializer;

/**
 * Saros Neon Blocks — Fabric client bootstrap.
 * Registers the connected block models.
 */

public class SarosNeonBlocksClient implements ClientModInitializer {

    /**
     * Fabric calls this only on the client, so model registration never runs on dedicated servers.
     */
    @Override
    public void onInitializeClient() {
        new ConnectedModels().onInitializeClient();
    }
}
