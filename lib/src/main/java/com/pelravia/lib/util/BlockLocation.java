/*
 * Wraps a block position so code can do coordinate arithmetic and read or write the world at that
 * spot. Arithmetic methods return new instances and never change the wrapped position. The world
 * methods pass the position straight to the given World, and only setBlock changes anything: the
 * world, not this object.
 */
package com.pelravia.lib.util;

import lombok.Data;
import lombok.RequiredArgsConstructor;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Lombok generates the getPos getter, the BlockPos constructor, and equals and hashCode based on
 * the position, so two instances at the same coordinates are equal.
 */
@Data
@RequiredArgsConstructor
public class BlockLocation {

    private final BlockPos pos;

    public BlockLocation(int x, int y, int z)
    {
        this(new BlockPos(x, y, z));
    }

    public BlockLocation add(int x, int y, int z)
    {
        return new BlockLocation(this.pos.add(x, y, z));
    }

    public BlockLocation add(BlockLocation loc)
    {
        return this.add(loc.pos.getX(), loc.pos.getY(), loc.pos.getZ());
    }

    public BlockLocation subtract(int x, int y, int z)
    {
        // Negates each offset and reuses add, so subtract(1, 0, 2) on (5, 5, 5) gives (4, 5, 3).
        return this.add(-x, -y, -z);
    }

    public BlockLocation subtract(BlockLocation loc)
    {
        return this.subtract(loc.pos.getX(), loc.pos.getY(), loc.pos.getZ());
    }

    public Block getBlock(World world)
    {
        return world.getBlockState(this.pos).getBlock();
    }

    public IBlockState getBlockState(World world)
    {
        return world.getBlockState(this.pos);
    }

    public int getMeta(World world)
    {
        IBlockState state = this.getBlockState(world);
        // Metadata comes from the block's own mapping of this state, so it depends on which block
        // sits here.
        return state.getBlock().getMetaFromState(state);
    }

    public TileEntity getTileEntity(World world)
    {
        return world.getTileEntity(this.pos);
    }

    public BlockLocation setBlock(World world, IBlockState block)
    {
        world.setBlockState(this.pos, block);
        return this;
    }

    // Rotates the position around the Y axis, rounding to the nearest block
    public BlockLocation rotate(double cos, double sin)
    {
        // With cos 0 and sin 1, position (1, y, 0) becomes (0, y, -1), since x becomes round(1*0 +
        // 0*1) and z becomes round(-1*1 + 0*0).
        return new BlockLocation((int) Math.round(this.pos.getX() * cos + this.pos.getZ() * sin), this.pos.getY(), (int) Math.round(-this.pos.getX() * sin + this.pos.getZ() * cos));
    }

    public int getX()
    {
        return this.pos.getX();
    }

    public int getY()
    {
        return this.pos.getY();
    }

    public int getZ()
    {
        return this.pos.getZ();
    }

    public BlockLocation clone()
    {
        return new BlockLocation(this.pos);
    }

    public static BlockLocation fromTileEntity(TileEntity te) {
        BlockPos pos = te.getPos();
        return new BlockLocation(pos.getX(), pos.getY(), pos.getZ());
    }
}
