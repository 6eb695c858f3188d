/*
 * Registers, at client start, the connected model reader and the connected blockstate model type
 * under one shared identifier, so model files and blockstate variants select them by the same
 * name.
 */
package de.zaltatia.sarosneonblocks.client.model;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.CustomUnbakedBlockStateModel;
import net.fabricmc.fabric.api.client.model.loading.v1.UnbakedModelDeserializer;
import net.minecraft.resources.Identifier;

/**
 * Registers the connected model loader and the connected blockstate model type.
 */
public final class ConnectedModels implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        Identifier connected = Identifier.fromNamespaceAndPath("sarosneonblocks", "connected");
        UnbakedModelDeserializer.register(connected, ConnectedLoader.INSTANCE);
        // Variants of this type bake as a plain single variant unless their model was read by
        // ConnectedLoader.
        CustomUnbakedBlockStateModel.register(connected, ConnectedModel.Unbaked.CODEC);
    }
}
