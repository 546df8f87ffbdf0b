/*
 * Client proxy that runs the common pre-init, then registers armor renders.
 */
package net.renmevik.radiationzones.proxy;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.renmevik.radiationzones.ArmorRegistry;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent ev) {
        super.preInit(ev);
        // Placed after super so armor is registered before its renders.
        ArmorRegistry.registerRenders();
    }

}
