// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final List<ModelResourceLocation> models = new ArrayList<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        // Item and metadata are ignored here, unlike Forge.
        models.add(model);
    }
}
