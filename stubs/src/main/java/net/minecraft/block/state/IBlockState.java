// Stand-in for Minecraft's IBlockState (the host program, served by no registry): only what this project calls.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block getBlock();
}
