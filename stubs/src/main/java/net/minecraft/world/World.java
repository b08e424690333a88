// Stand-in for Minecraft's World (the host program, served by no registry): only what this project calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    /**
     * The state set at the position, or null where none was set.
     */
    public IBlockState getBlockState(BlockPos pos) {
        // Minecraft's World gives air, not null.
        return states.get(pos);
    }

    public boolean setBlockState(BlockPos pos, IBlockState state) {
        states.put(pos, state);
        // Always true; Minecraft returns false outside the world or when the state is unchanged.
        return true;
    }

    public TileEntity getTileEntity(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Places the tile entity at the position.
     */
    public void setTileEntity(BlockPos pos, TileEntity tileEntity) {
        // A null tile entity throws here; Minecraft's World ignores it.
        tileEntity.setPos(pos);
        tileEntities.put(pos, tileEntity);
    }
}
