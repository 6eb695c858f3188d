package de.zaltatia.sarosneonblocks.client.model;

import com.mojang.serialization.MapCodec;

import de.zaltatia.sarosneonblocks.block.NeonJoin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.client.model.loading.v1.CustomUnbakedBlockStateModel;
import net.fabricmc.fabric.api.client.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.client.renderer.v1.model.FabricBlockStateModel;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.renderer.block.dispatch.SingleVariant;
import net.minecraft.client.renderer.block.dispatch.Variant;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.client.resources.model.ResolvedModel;
import net.minecraft.client.resources.model.SimpleModelWrapper;
import net.minecraft.client.resources.model.geometry.QuadCollection;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The baked connected model: each part draws its lit quads when visible and its fill quads otherwise,
 * with visibility decided from the neighbouring blocks.
 */
public class ConnectedModel implements BlockStateModel, FabricBlockStateModel {

    /**
     * A test box in the block at offset {@code (dx, dy, dz)}. It is filled when that block continues
     * this one's fixture and its shape covers the box; answers are cached per neighbour state.
     */
    public record Probe(int dx, int dy, int dz, VoxelShape shape, Map<BlockState, Boolean> answers) {

        public boolean filled(BlockAndTintGetter level, BlockPos pos) {
            BlockPos target = pos.offset(dx, dy, dz);
            BlockState state = level.getBlockState(target);
            // The join test runs before the cache because the answer also depends on this block's
            // own state (trim facing). The cache is keyed only by the neighbour state.
            if (!NeonJoin.continues(level.getBlockState(pos), state)) {
                return false;
            }
            Boolean known = answers.get(state);
            if (known != null) {
                return known;
            }
            VoxelShape theirs = state.getShape(level, target);
            // ONLY_FIRST keeps what of the probe lies outside their shape. Covered means that part
            // is empty and the neighbour has some shape.
            boolean covered = !theirs.isEmpty() && !Shapes.joinIsNotEmpty(shape, theirs, BooleanOp.ONLY_FIRST);
            // Reused for every position where the neighbour has this state.
            answers.put(state, covered);
            return covered;
        }
    }

    /**
     * An edge between two faces: exposed when both side neighbours agree on being filled and the
     * diagonal neighbour is not.
     */
    public record Edge(Probe first, Probe second, Probe diagonal) {

        public boolean exposed(BlockAndTintGetter level, BlockPos pos) {
            // Both sides empty marks an outer corner and both filled an inner one. Exactly one
            // filled means the edge runs on into that neighbour and stays hidden. A filled
            // diagonal closes the corner.
            return first.filled(level, pos) == second.filled(level, pos) && !diagonal.filled(level, pos);
        }
    }

    /**
     * {@code lit} is drawn while the part is visible; {@code fill} is drawn in its place otherwise.
     */
    public record Part(List<Edge> edges, List<Probe> open, QuadCollection lit, QuadCollection fill) {

        public boolean visible(BlockAndTintGetter level, BlockPos pos) {
            // A part without edges is always drawn.
            if (edges.isEmpty()) {
                return true;
            }
            // A filled open face hides the part.
            for (Probe probe : open) {
                if (probe.filled(level, pos)) {
                    return false;
                }
            }
            // Otherwise the part shows when any of its edges is exposed.
            for (Edge edge : edges) {
                if (edge.exposed(level, pos)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Geometry cache key: blocks of the same model with the same mask share geometry. */
    private record GeometryKey(ConnectedModel model, long mask) {
    }

    private final List<Part> parts;
    /** Mask with every part visible. */
    private final long allVisible;

    private final Material.Baked particle;
    private final boolean ambientOcclusion;
    private final int materialFlags;
    /** Built geometry per visibility mask. */
    private final Map<Long, BlockStateModelPart> cache = new ConcurrentHashMap<>();

    public ConnectedModel(List<Part> parts, Material.Baked particle, boolean ambientOcclusion) {
        this.parts = List.copyOf(parts);
        // Java shifts a long by the count mod 64, so 1L << 64 would be 1; hence the guard. Three
        // parts give 0b111.
        this.allVisible = parts.size() >= 64 ? -1L : (1L << parts.size()) - 1L;
        this.particle = particle;
        this.ambientOcclusion = ambientOcclusion;
        int flags = 0;
        for (Part part : this.parts) {
            // Either collection may be drawn, so the flags of both are combined.
            flags |= part.lit().materialFlags() | part.fill().materialFlags();
        }
        this.materialFlags = flags;
    }

    /** Bit i is set when part i is visible; only the first 64 parts are tested. */
    private long mask(BlockAndTintGetter level, BlockPos pos) {
        long mask = 0;
        // Bits stop at 64, the width of a long.
        for (int i = 0; i < parts.size() && i < 64; i++) {
            if (parts.get(i).visible(level, pos)) {
                mask |= 1L << i;
            }
        }
        return mask;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void emitQuads(QuadEmitter emitter, BlockAndTintGetter level, BlockPos pos, BlockState state,
                          RandomSource random, Predicate<Direction> cullTest) {
        build(mask(level, pos)).emitQuads(emitter, cullTest);
    }

    @Override
    public Object createGeometryKey(BlockAndTintGetter level, BlockPos pos, BlockState state, RandomSource random) {
        // The model is part of the key so equal masks of different models do not share geometry.
        return new GeometryKey(this, mask(level, pos));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void collectParts(RandomSource random, List<BlockStateModelPart> output) {
        // Without a world to read, every part is shown.
        output.add(build(allVisible));
    }

    private BlockStateModelPart build(long mask) {
        // Built at most once per mask, shared by all blocks with that mask. There are at most 2^n
        // entries for n parts.
        return cache.computeIfAbsent(mask, key -> {
            QuadCollection.Builder quads = new QuadCollection.Builder();
            for (int i = 0; i < parts.size(); i++) {
                Part part = parts.get(i);
                // Parts past the 64th are always lit; the rest follow their mask bit.
                quads.addAll(i >= 64 || (key & 1L << i) != 0 ? part.lit() : part.fill());
            }
            return new SimpleModelWrapper(quads.build(), ambientOcclusion, particle);
        });
    }

    @Override
    public Material.Baked particleMaterial() {
        return particle;
    }

    @Override
    public int materialFlags() {
        return materialFlags;
    }

    /** The unbaked blockstate model registered as the {@code connected} type. */
    public record Unbaked(Variant variant) implements CustomUnbakedBlockStateModel {

        public static final MapCodec<Unbaked> CODEC =
                Variant.MAP_CODEC.xmap(Unbaked::new, Unbaked::variant);

        @Override
        public MapCodec<? extends CustomUnbakedBlockStateModel> codec() {
            return CODEC;
        }

        @SuppressWarnings("deprecation")
        @Override
        public BlockStateModel bake(ModelBaker baker) {
            ResolvedModel model = baker.getModel(variant.modelLocation());
            if (model.getTopGeometry() instanceof ConnectedGeometry geometry) {
                // The variant's rotation reaches turn and probe through this model state.
                return geometry.bakeConnected(model, baker, variant.modelState().asModelState());
            }
            // Not a connected model: bake the variant as usual.
            return new SingleVariant(variant.bake(baker));
        }

        @Override
        public void resolveDependencies(ResolvableModel.Resolver resolver) {
            variant.resolveDependencies(resolver);
        }
    }
}
