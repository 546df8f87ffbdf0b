/*
 * Server command that lets a player add radiation zones, either as a full-height square around
 * their own position or by two corner coordinates, and remove them by name. Execution dispatches
 * on the first argument, and each branch checks its own argument count and numbers before building
 * anything. It replies with a usage line or a coloured message. Removal rewrites the config's zone
 * strings, syncs the config and then rebuilds the live zone set through
 * RadiationZones.reloadZones, so that set follows the config.
 */
package net.renmevik.radiationzones.command;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.renmevik.radiationzones.RadiationZones;
import net.renmevik.radiationzones.utils.Zone;

public class RadiationZonesCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "radiationzones";
    }

    @Override
    @ParametersAreNonnullByDefault
    public String func_71518_a(ICommandSender sender) {
        return "/radiationzones <radius/coords/remove>";
    }

    @Override
    @ParametersAreNonnullByDefault
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(args.length <= 0){
            sender.func_145747_a(new TextComponentString("/radiationzones <radius/coords/remove>"));
            return;
        }

        // The subcommand is matched case-insensitively, and remove looks for the name lowercased, as
        // Zone keeps it.
        switch (args[0].toLowerCase()){
            case "radius": {
                // radius needs a name, tier and radius after the subcommand, four arguments in
                // all; any further arguments are ignored.
                if(args.length < 4){
                    sender.func_145747_a(new TextComponentString("/radiationzones radius <name> <tier> <radius>"));
                    return;
                }
                int tier, radius;
                try{
                    tier = func_175755_a(args[2]);
                    radius = func_175755_a(args[3]);
                }catch (NumberFormatException e){
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid tier or radius (Must be a number)!"));
                    return;
                }

                // The zone is centred on the sender's entity, cast to EntityPlayer; the permission
                // check below refuses any sender whose entity is not a player.
                EntityPlayer ent = (EntityPlayer) sender.func_174793_f();
                if(ent == null) return;
                BlockPos entPos = ent.func_180425_c();
                // The zone reaches radius blocks each way on x and z and spans heights 0 to 255
                // whatever the player's y. For example, a player at x=10, z=-4 with radius 3 gives
                // corners (7,0,-7) and (13,255,-1).
                BlockPos pos1 = new BlockPos(entPos.func_177958_n() - radius, 0, entPos.func_177952_p() - radius);
                BlockPos pos2 = new BlockPos(entPos.func_177958_n() + radius, 255, entPos.func_177952_p() + radius);

                try{
                    // The new object is not kept; only the constructor call itself matters here,
                    // and an IllegalArgumentException from it is reported as a duplicate name.
                    new Zone(pos1, pos2, args[1], tier,true);
                }catch(IllegalArgumentException e){
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Zone with that name already exists!"));
                    return;
                }
                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Successfully added zone named " + TextFormatting.RED + args[1] + "!"));
            } break;
            case "coords": {
                // coords needs a name, a tier and six coordinates, nine arguments in all.
                if(args.length < 9){
                    sender.func_145747_a(new TextComponentString("/radiationzones coords <name> <tier> x1 y1 z1 x2 y2 z2"));
                    return;
                }
                int tier;
                try{
                    tier = func_175755_a(args[2]);
                }catch (NumberFormatException e){
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid tier (Must be a number)!"));
                    return;
                }
                // i runs one ahead of the argument index. Arguments 0 to 2 are skipped, args[3]
                // lands in coords[0], and args[8] lands in coords[5]; any after it are ignored.
                int i = 1;
                int[] coords = new int[6];
                // the first three arguments are subcommand, name and tier
                for (String arg : Arrays.copyOf(args, 9)) {
                    if (i <= 3) {
                        i++;
                        continue;
                    }
                    try{
                        // Unlike the tier, coordinates go through Integer.parseInt, and the first
                        // non-number ends the command before any zone is made.
                        coords[i-4] = Integer.parseInt(arg);
                        i++;
                    }catch (NumberFormatException e){
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Invalid coords (Must be a number)!"));
                        return;
                    }
                }
                // The corners are the first three and the last three numbers, in the order typed.
                new Zone(new BlockPos(coords[0], coords[1], coords[2]), new BlockPos(coords[3], coords[4], coords[5]), args[1], tier, true);
                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Successfully added zone named " + TextFormatting.RED + args[1] + "!"));
            } break;
            case "remove": {
                // remove needs only the zone name after the subcommand.
                if(args.length < 2){
                    sender.func_145747_a(new TextComponentString("/radiationzones remove <name>"));
                    return;
                }
                // Only the config entry whose zone has exactly the given name is dropped.
                String[] radZones = Arrays.stream(RadiationZones.RadiationZonesConfig.radiationZones)
                        .filter(zone -> !Zone.fromString(zone).getName().equals(args[1].toLowerCase()))
                        .toArray(String[]::new);
                // A shorter filtered array is the only sign that a name matched. The config array
                // is replaced before ConfigManager.sync so the synced config holds the new list,
                // and reloadZones runs last to rebuild the zone set from it.
                if(radZones.length < RadiationZones.RadiationZonesConfig.radiationZones.length){
                    RadiationZones.RadiationZonesConfig.radiationZones = radZones;
                    sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Successfully removed zone named " + TextFormatting.RED + args[1] + "!"));
                    ConfigManager.sync(RadiationZones.MOD_ID, Config.Type.INSTANCE);
                    RadiationZones.reloadZones();
                    return;
                }
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Cannot find zone named " + args[1] + "!"));
            } break;
            default: {
                sender.func_145747_a(new TextComponentString("/radiationzones <radius/coords/remove>"));
            }
        }
    }

    @Override
    @ParametersAreNonnullByDefault
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // With no arguments, or while the first one is typed, the three subcommands are offered.
        if(args.length <= 1){
            return func_71530_a(args, "radius", "coords", "remove");
        }else if(args.length > 3 && args.length <= 6 && args[0].equals("coords")){
            return func_175771_a(args, 3, targetPos);
        }else if(args.length > 6 && args.length <= 9 && args[0].equals("coords")){
            return func_175771_a(args, 6, targetPos);
        }
        // Every other position, including all arguments of radius and remove, gets no suggestions.
        return Collections.emptyList();
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // A sender whose func_174793_f is not an EntityPlayer is refused outright. For a player,
        // the answer comes from the func_152596_g check on the server's func_184103_al, given the
        // player's func_146103_bH.
        if(!(sender.func_174793_f() instanceof EntityPlayer)) return false;
        return server.func_184103_al().func_152596_g(((EntityPlayer) sender.func_174793_f()).func_146103_bH());
    }

}
