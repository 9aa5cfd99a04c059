/*
 * Forge entry point that runs shared setup once at construction, then routes command registration
 * and main-hand block right-clicks to the shared handlers, whose result decides how each click
 * ends.
 */
package com.welteza.forge;

import com.welteza.CommonClass;
import com.welteza.Constants;
import com.welteza.LibrarianCommands;
import com.welteza.LibrarianCore;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("librarian_filter")
public class LibrarianfilterForge {
    public LibrarianfilterForge(FMLJavaModLoadingContext context) {
        Constants.LOG.info("Initializing {} Forge mod!", "Librarian Filter");

        CommonClass.init();
        RegisterCommandsEvent.BUS.addListener(this::registerCommands);
        PlayerInteractEvent.RightClickBlock.BUS.addListener(this::onRightClickBlock);
    }

    private boolean onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Off-hand clicks are ignored, so the shared handler runs once per click rather than once
        // for each hand.
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return false;
        }

        InteractionResult result = LibrarianCore.handleRightClick(event.getEntity(), event.getLevel(), event.getPos(), event.getHand());
        event.setCancellationResult(result);
        // True only when the shared handler consumed the action, which tells the bus to stop this
        // click.
        return result.consumesAction();
    }

    private void registerCommands(RegisterCommandsEvent event) {
        LibrarianCommands.register(event.getDispatcher());
        // Logged on every registration event.
        Constants.LOG.info("Registered /reroll commands for {}", "Librarian Filter");
    }
}
