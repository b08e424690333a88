// Stand-in for Minecraft's TileEntity (the host program, served by no registry): only what this project calls.
package net.minecraft.tileentity;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.util.math.BlockPos;

@Getter
@Setter
public class TileEntity {
    private BlockPos pos = new BlockPos(0, 0, 0);
}
