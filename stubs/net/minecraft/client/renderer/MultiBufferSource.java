// Stand-in for Minecraft's buffer source: nothing is drawn on a screen; each draw is recorded as a line.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class MultiBufferSource {
    public final List<String> drawn = new ArrayList<>();
}
