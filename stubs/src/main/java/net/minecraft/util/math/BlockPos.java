// Stand-in for Minecraft's BlockPos (the host program, served by no registry): only what this project calls.
package net.minecraft.util.math;

import lombok.Data;

@Data
public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos add(int x, int y, int z) {
        return new BlockPos(this.x + x, this.y + y, this.z + z);
    }
}
