/*
 * Gives an item one fixed tooltip line, shared by every stack of it, whose key is derived from the
 * item's registry id, so the item must be registered before its tooltip is asked for.
 */
package com.weldedor;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * An item whose tooltip carries one line, the translation of its description id plus
 * ".description".
 */
public class DescriptionItem extends Item {
    public DescriptionItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // For an item registered as more_engines:x the key becomes
        // item.more_engines.x.description; the stack, context and flag are ignored.
        tooltip.add(Component.translatable(getDescriptionId() + ".description"));
    }
}
