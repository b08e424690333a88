/*
 * Checks BlockLocation's arithmetic and turning, its value equality and hash, and its reading and
 * writing of blocks and tile entities in a world.
 */
package com.pelravia.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.Test;

public class BlockLocationTest {

    @Test
    public void locationsMoveAndTurnAboutTheOrigin() {
        BlockLocation location = new BlockLocation(2, 5, 3);
        // (2, 5, 3) plus (1, 2, 3) is (3, 7, 6).
        assertEquals(new BlockLocation(3, 7, 6), location.add(1, 2, 3));
        assertEquals(new BlockLocation(4, 10, 6), location.add(location));
        assertEquals(new BlockLocation(1, 4, 2), location.subtract(1, 1, 1));
        // Subtracting a location from itself gives the origin.
        assertEquals(new BlockLocation(0, 0, 0), location.subtract(location));
        // rotate(0, 1) turns (2, 5, 3) into (3, 5, -2): x takes the old z, and z takes the negated
        // old x.
        assertEquals(new BlockLocation(3, 5, -2), location.rotate(0, 1));
        // rotate(-1, 0) negates x and z. In both turns y stays 5.
        assertEquals(new BlockLocation(-2, 5, -3), location.rotate(-1, 0));
        // After all the operations above, location is still (2, 5, 3), so each one returned a new
        // location.
        assertEquals(location, new BlockLocation(2, 5, 3));
        assertEquals(location.hashCode(), new BlockLocation(2, 5, 3).hashCode());
        assertNotEquals(location, new BlockLocation(2, 5, 4));
    }

    @Test
    public void blocksAndTileEntitiesAreReadFromTheWorld() {
        World world = new World();
        Block block = new Block() {
            @Override
            public int getMetaFromState(IBlockState state) {
                return 7;
            }
        };
        // The block state is built from a lambda that returns the block above.
        IBlockState state = () -> block;
        BlockLocation location = new BlockLocation(1, 64, -1);

        // setBlock returns the location it was called on.
        assertSame(location, location.setBlock(world, state));
        assertSame(state, location.getBlockState(world));
        assertSame(block, location.getBlock(world));
        // The meta comes from the block's getMetaFromState, which here always returns 7.
        assertEquals(7, location.getMeta(world));

        TileEntity tileEntity = new TileEntity();
        world.setTileEntity(location.getPos(), tileEntity);
        assertSame(tileEntity, location.getTileEntity(world));
        // A location built from the tile entity placed at getPos equals the original.
        assertEquals(location, BlockLocation.fromTileEntity(tileEntity));
    }
}
