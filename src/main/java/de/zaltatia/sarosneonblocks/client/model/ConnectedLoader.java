package de.zaltatia.sarosneonblocks.client.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.model.loading.v1.UnbakedModelDeserializer;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.client.resources.model.cuboid.CuboidModel;
import net.minecraft.client.resources.model.cuboid.CuboidModelElement;
import net.minecraft.client.resources.model.cuboid.ItemTransforms;
import net.minecraft.client.resources.model.sprite.TextureSlots;
import net.minecraft.resources.Identifier;
import net.minecraft.util.GsonHelper;

import org.jspecify.annotations.Nullable;

/**
 * Reads the connected model format: the standard element objects, plus the per-element members
 * {@code "neon"} (face pairs that decide visibility), {@code "open"} (faces that hide the element when
 * a neighbour fills them) and {@code "fill"} (marks an element as the replacement for the piece before
 * it). Everything else in the file is deserialized as a plain cuboid model.
 */
public class ConnectedLoader implements UnbakedModelDeserializer {

    public static final ConnectedLoader INSTANCE = new ConnectedLoader();

    private ConnectedLoader() {
    }

    @Override
    public UnbakedModel deserialize(JsonObject json, JsonDeserializationContext context) throws JsonParseException {
        // Without elements there is nothing to connect, so the file fails loudly instead of
        // loading an empty model.
        if (!json.has("elements")) {
            throw new JsonParseException("A connected neon model needs an \"elements\" member.");
        }
        // The same JSON is also read as a plain cuboid model. This supplies textures, transforms,
        // lighting and parent.
        CuboidModel plain = context.deserialize(json, CuboidModel.class);
        List<ConnectedGeometry.Piece> pieces = new ArrayList<>();
        for (JsonElement entry : GsonHelper.getAsJsonArray(json, "elements")) {
            JsonObject element = entry.getAsJsonObject();
            CuboidModelElement parsed = context.deserialize(element, CuboidModelElement.class);
            // A fill element is not a piece of its own. It replaces the fill of the piece just
            // before it.
            if (GsonHelper.getAsBoolean(element, "fill", false)) {
                // A piece without neon edges is always drawn, so its fill could never show.
                // Consecutive fills each replace the previous one.
                if (pieces.isEmpty() || pieces.get(pieces.size() - 1).edges().isEmpty()) {
                    throw new JsonParseException("A \"fill\" element must follow a frame piece.");
                }
                ConnectedGeometry.Piece lit = pieces.remove(pieces.size() - 1);
                pieces.add(new ConnectedGeometry.Piece(lit.element(), lit.edges(), lit.open(), parsed));
                continue;
            }
            pieces.add(new ConnectedGeometry.Piece(parsed, ConnectedGeometry.edgesOf(element),
                    ConnectedGeometry.facesOf(element, "open"), null));
        }
        // The record's geometry accessor is the model's geometry. This is how
        // ConnectedModel.Unbaked later finds a ConnectedGeometry.
        return new Model(plain, new ConnectedGeometry(List.copyOf(pieces)));
    }

    /** Everything but the geometry is delegated to the plain cuboid model. */
    private record Model(CuboidModel plain, ConnectedGeometry geometry) implements UnbakedModel {

        @Override
        public @Nullable Boolean ambientOcclusion() {
            return plain.ambientOcclusion();
        }

        @Override
        public UnbakedModel.@Nullable GuiLight guiLight() {
            return plain.guiLight();
        }

        @Override
        public @Nullable ItemTransforms transforms() {
            return plain.transforms();
        }

        @Override
        public TextureSlots.Data textureSlots() {
            return plain.textureSlots();
        }

        @Override
        public @Nullable Identifier parent() {
            return plain.parent();
        }
    }
}
