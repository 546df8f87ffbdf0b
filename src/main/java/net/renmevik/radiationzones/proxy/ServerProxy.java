/*
 * Dedicated-server proxy that runs every CommonProxy step unchanged.
 */
package net.renmevik.radiationzones.proxy;

public class ServerProxy extends CommonProxy {

}
