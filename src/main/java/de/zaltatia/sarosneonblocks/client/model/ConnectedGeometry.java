package de.zaltatia.sarosneonblocks.client.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.block.dispatch.ModelState;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelDebugName;
import net.minecraft.client.resources.model.ResolvedModel;
import net.minecraft.client.resources.model.cuboid.CuboidModelElement;
import net.minecraft.client.resources.model.cuboid.UnbakedCuboidGeometry;
import net.minecraft.client.resources.model.geometry.QuadCollection;
import net.minecraft.client.resources.model.geometry.UnbakedGeometry;
import net.minecraft.client.resources.model.sprite.TextureSlots;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.joml.Matrix4fc;

/**
 * Geometry of a connected neon model: a list of element boxes, each with the neighbour probes that
 * decide whether it is drawn. The plain {@link #bake} draws every element; {@link #bakeConnected}
 * builds a {@link ConnectedModel} that chooses per block.
 */
public class ConnectedGeometry implements UnbakedGeometry {

    private final List<Piece> pieces;

    /**
     * One element box. {@code edges} are the face pairs whose neighbours decide visibility, {@code open}
     * the faces that hide the piece when a neighbour fills them, and {@code fill} an optional element
     * drawn in place of the piece when it is hidden.
     */
    public record Piece(CuboidModelElement element, List<List<Direction>> edges, List<Direction> open,
            CuboidModelElement fill) {
    }

    public ConnectedGeometry(List<Piece> pieces) {
        this.pieces = pieces;
    }

    @Override
    @SuppressWarnings("deprecation")
    public QuadCollection bake(TextureSlots textures, ModelBaker baker, ModelState modelState, ModelDebugName name) {
        // Draws every element with no neighbour tests, for callers that have no world.
        return UnbakedCuboidGeometry.bake(pieces.stream().map(Piece::element).toList(), textures, baker, modelState,
                name);
    }

    @SuppressWarnings("deprecation")
    public ConnectedModel bakeConnected(ResolvedModel model, ModelBaker baker, ModelState modelState) {
        TextureSlots textures = model.getTopTextureSlots();
        // The same rotation turns the boxes, probe directions and quads, so the probes test the
        // faces as they end up in the world.
        Matrix4fc rotation = modelState.transformation().getMatrix();
        List<ConnectedModel.Part> parts = new ArrayList<>(pieces.size());
        for (Piece piece : pieces) {
            // One rotated box per piece, shared by its edge probes and its open probes.
            int[] box = turn(piece.element(), rotation);
            List<List<Direction>> edges = piece.edges().stream()
                    .map(edge -> edge.stream().map(side -> Direction.rotate(rotation, side)).toList())
                    .toList();
            // The quads are rotated by modelState itself; only the probes need the separately
            // turned box.
            QuadCollection lit = UnbakedCuboidGeometry.bake(List.of(piece.element()), textures, baker,
                    modelState, model);
            // A piece without a fill draws nothing while it is hidden.
            QuadCollection fill = piece.fill() == null ? QuadCollection.EMPTY
                    : UnbakedCuboidGeometry.bake(List.of(piece.fill()), textures, baker, modelState, model);
            List<ConnectedModel.Probe> open = piece.open().stream()
                    .map(side -> probe(box, Direction.rotate(rotation, side)))
                    .toList();
            // Parts keep the order of the pieces, and that index is the part's bit in
            // ConnectedModel's mask.
            parts.add(new ConnectedModel.Part(probesFor(box, edges), open, lit, fill));
        }
        return new ConnectedModel(parts, model.resolveParticleMaterial(textures, baker),
                model.getTopAmbientOcclusion());
    }

    /**
     * The element's box rotated into block space and rounded to whole texels, as
     * {@code [minX, minY, minZ, maxX, maxY, maxZ]}.
     */
    private static int[] turn(CuboidModelElement element, Matrix4fc rotation) {
        float[] from = {element.from().x(), element.from().y(), element.from().z()};
        float[] to = {element.to().x(), element.to().y(), element.to().z()};
        int[] box = new int[6];
        // Follows where each positive axis lands. Pointing negative means mirroring, so min and
        // max swap: an element from x=2 to x=5 turned onto -Z gives z from 16-5=11 to 16-2=14.
        for (Direction.Axis axis : Direction.Axis.values()) {
            int source = axis.ordinal();
            Direction turned = Direction.rotate(rotation, Direction.get(Direction.AxisDirection.POSITIVE, axis));
            int target = turned.getAxis().ordinal();
            boolean flipped = turned.getAxisDirection() == Direction.AxisDirection.NEGATIVE;
            // Rounding snaps the rotated floats to whole texels, which the wrap tests in probe
            // compare exactly.
            box[target] = Math.round(flipped ? 16 - to[source] : from[source]);
            box[target + 3] = Math.round(flipped ? 16 - from[source] : to[source]);
        }
        return box;
    }

    private static List<ConnectedModel.Edge> probesFor(int[] box, List<List<Direction>> edges) {
        List<ConnectedModel.Edge> out = new ArrayList<>(edges.size());
        for (List<Direction> edge : edges) {
            // edgesOf only yields two-face lists, so indices 0 and 1 always exist.
            Direction first = edge.get(0);
            Direction second = edge.get(1);
            // Shifting along both faces gives the diagonal probe.
            out.add(new ConnectedModel.Edge(
                    probe(box, first), probe(box, second), probe(box, first, second)));
        }
        return out;
    }

    /**
     * The box shifted one texel along each given direction. Where it leaves the block, it is wrapped
     * into the neighbouring block, whose offset the probe records.
     */
    private static ConnectedModel.Probe probe(int[] box, Direction... directions) {
        // Cloned so the caller's box, shared by other probes, is not shifted.
        int[] moved = box.clone();
        for (Direction direction : directions) {
            int[] step = {direction.getStepX(), direction.getStepY(), direction.getStepZ()};
            for (int axis = 0; axis < 3; axis++) {
                // Each direction moves the box one texel. Two directions move it along two axes.
                moved[axis] += step[axis];
                moved[axis + 3] += step[axis];
            }
        }
        int[] offset = new int[3];
        for (int axis = 0; axis < 3; axis++) {
            // The whole box lies past the block, so it is moved into the neighbour: x 15..16
            // shifted +X is 16..17 and becomes 0..1 at offset +1.
            if (moved[axis] >= 16) {
                offset[axis] = 1;
                moved[axis] -= 16;
                moved[axis + 3] -= 16;
            } else if (moved[axis + 3] <= 0) {
                offset[axis] = -1;
                moved[axis] += 16;
                moved[axis + 3] += 16;
            }
        }
        // Texels to block units, 16 per block.
        VoxelShape shape = Shapes.box(moved[0] / 16.0, moved[1] / 16.0, moved[2] / 16.0,
                moved[3] / 16.0, moved[4] / 16.0, moved[5] / 16.0);
        // Each probe gets its own answer cache. It is filled during rendering, so it must allow
        // concurrent access.
        return new ConnectedModel.Probe(offset[0], offset[1], offset[2], shape, new ConcurrentHashMap<>());
    }

    /** The faces listed under {@code member}, or none when it is absent. */
    public static List<Direction> facesOf(JsonObject element, String member) {
        if (!element.has(member)) {
            return List.of();
        }
        List<Direction> out = new ArrayList<>(3);
        for (JsonElement entry : element.getAsJsonArray(member)) {
            out.add(Direction.byName(entry.getAsString()));
        }
        return List.copyOf(out);
    }

    /** The {@code neon} face pairs of an element, or none at all. */
    public static List<List<Direction>> edgesOf(JsonObject element) {
        if (!element.has("neon")) {
            return List.of();
        }
        List<List<Direction>> edges = new ArrayList<>(3);
        for (JsonElement entry : element.getAsJsonArray("neon")) {
            JsonArray pair = entry.getAsJsonArray();
            // probesFor reads exactly two faces, so any other size is rejected here.
            if (pair.size() != 2) {
                throw new JsonParseException("A neon edge is a pair of faces, got " + pair);
            }
            edges.add(List.of(Direction.byName(pair.get(0).getAsString()),
                    Direction.byName(pair.get(1).getAsString())));
        }
        return List.copyOf(edges);
    }
}
