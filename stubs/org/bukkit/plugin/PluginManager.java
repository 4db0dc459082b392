// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	Listener listener;

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public void callEvent(Object event) throws Exception {
		// Calls any one-argument method whose type fits, without checking @EventHandler as Bukkit
		// does.
		for (Method m : listener.getClass().getDeclaredMethods())
			if (m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event))
				m.invoke(listener, event);
	}
}
