// Stand-in for Minecraft 1.12.2's ResourceLocation: "domain:path" (domain "minecraft" when none); only what the add-on calls.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	/**
	 * Minecraft 1.12.2 lowercases both domain and path; neither constructor in this stub does, so
	 * case is kept and affects equality.
	 */
	public ResourceLocation(String p0) {
		int i = p0.indexOf(':');
		if (i >= 0) {
			String d = p0.substring(0, i);
			domain = d.isEmpty() ? "minecraft" : d;
			path = p0.substring(i + 1);
		} else {
			domain = "minecraft";
			path = p0;
		}
	}

	public ResourceLocation(String p0, String p1) {
		domain = p0 == null || p0.isEmpty() ? "minecraft" : p0;
		path = p1;
	}

	// getPath
	public String func_110623_a() { return path; }

	// Plain helper: the domain (namespace).
	public String getNamespace() { return domain; }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ResourceLocation)) return false;
		ResourceLocation r = (ResourceLocation) o;
		return domain.equals(r.domain) && path.equals(r.path);
	}

	@Override
	public int hashCode() {
		return 31 * domain.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
