/*
 * Defines a hazmat armour material and four armour pieces built on it, then registers them and
 * their inventory models with Forge. HAZMAT is created when the class loads. init must run before
 * register and registerRenders, because both read the static item fields and those stay null until
 * init fills them. withName gives each item its registry name under the mod id, registerItem puts
 * it in a creative tab and the item registry, and registerRender binds its metadata-0 inventory
 * model to that registry name.
 */
package net.renmevik.radiationzones;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.renmevik.radiationzones.item.armor.ArmorHazmatItem;

public class ArmorRegistry {
    /**
     * All four pieces share this one material, so its durability, protection values and repair
     * stack apply to each of them.
     */
    public static final ItemArmor.ArmorMaterial HAZMAT = armorMaterial("hazmat", 4, 256, SoundEvents.field_187728_s, new ItemStack(Items.field_151116_aA));
    public static Item helm_hazmat;
    public static Item chest_hazmat;
    public static Item legs_hazmat;
    public static Item boots_hazmat;

    public static void init() {
        helm_hazmat = withName(new ArmorHazmatItem(HAZMAT, 1, EntityEquipmentSlot.HEAD, 0.3), "helm_hazmat");
        chest_hazmat = withName(new ArmorHazmatItem(HAZMAT, 1, EntityEquipmentSlot.CHEST, 0.5), "chest_hazmat");
        legs_hazmat = withName(new ArmorHazmatItem(HAZMAT, 2, EntityEquipmentSlot.LEGS, 0.4), "legs_hazmat");
        boots_hazmat = withName(new ArmorHazmatItem(HAZMAT, 1, EntityEquipmentSlot.FEET, 0.2), "boots_hazmat");
    }

    public static void register() {
        registerItem(helm_hazmat, CreativeTabs.field_78037_j);
        registerItem(chest_hazmat, CreativeTabs.field_78037_j);
        registerItem(legs_hazmat, CreativeTabs.field_78037_j);
        registerItem(boots_hazmat, CreativeTabs.field_78037_j);
    }

    public static void registerRenders() {
        registerRender(helm_hazmat);
        registerRender(chest_hazmat);
        registerRender(legs_hazmat);
        registerRender(boots_hazmat);
    }

    /**
     * Returns the same item it was given, now named radiationzones:<name> in the registry, with
     * the plain name also passed to func_77655_b.
     */
    public static <T extends Item> Item withName(T item, String name){
        item.setRegistryName(new ResourceLocation(RadiationZones.MOD_ID, name)).func_77655_b(name);
        return item;
    }
    public static void registerItem(Item item, CreativeTabs tab){
        item.func_77637_a(tab);
        ForgeRegistries.ITEMS.register(item);
    }

    public static void registerRender(Item item){
        // Only metadata 0 is bound, and the model location is built from the registry name, so
        // withName must have run on the item first.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

    public static ItemArmor.ArmorMaterial armorMaterial(String name, int id, int durability, SoundEvent equipSound, ItemStack repairStack) {
        // The texture name is the namespaced form of name, such as radiationzones:hazmat for
        // HAZMAT; the reduction array, enchantability 8 and toughness 0 are the same for every
        // material this method makes.
        return EnumHelper.addArmorMaterial(name, new ResourceLocation(RadiationZones.MOD_ID, name).toString(), durability, new int[]{2, 4, 3, 2}, 8, equipSound, 0).setRepairItem(repairStack);
    }
}
