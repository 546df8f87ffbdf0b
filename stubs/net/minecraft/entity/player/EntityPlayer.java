// Stand-in for Minecraft and Forge, not the game.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
    private final GameProfile profile;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }

    @Override
    public void func_145747_a(TextComponentString message) {
        // Prints to standard output; the game's server player sends the message to its client.
        System.out.println("[" + profile.getName() + "] " + message.getUnformattedText());
    }

    @Override
    public Entity func_174793_f() {
        return this;
    }
}
