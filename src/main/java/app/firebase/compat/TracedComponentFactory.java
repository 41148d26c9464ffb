/*
 * Creates instances for a component container in one of two ways chosen by kind. Kind 0 reads one
 * app or device attribute from the container's Context and wraps it with traceName in a
 * VersionEntry. Any other kind runs the wrapped ComponentSpec's factory inside a named system
 * trace section.
 */
package app.firebase.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import app.binding.CropPanelBinding;
import components.ComponentSpec;
import components.InstanceFactory;
import view.KindCallback;

public final class TracedComponentFactory implements InstanceFactory {
	public final int kind;
	public final String traceName;
	public final Object payload;

	@Override
	public final Object create(CropPanelBinding container) {
		return switch (kind) {
			case 0 -> {
				var payload = (VersionSource) this.payload;
				var context = (Context) container.get(Context.class);
				var packageManager = context.getPackageManager();
				String value = "";
				String str = "";
				Object applicationInfo;
				// The payload's own kind picks the attribute: 16 gives the target SDK, 17 the
				// minimum SDK, 18 the device form factor, and anything else the installer package;
				// missing application info leaves an empty string.
				switch (((KindCallback) payload).kind) {
					case 16:
						applicationInfo = context.getApplicationInfo();
						if (applicationInfo != null) {
							str = String.valueOf(((ApplicationInfo) applicationInfo).targetSdkVersion);
						}
						yield new VersionEntry(this.traceName, str);
					case 17:
						applicationInfo = context.getApplicationInfo();
						if (applicationInfo != null) {
							str = String.valueOf(((ApplicationInfo) applicationInfo).minSdkVersion);
						}
						yield new VersionEntry(this.traceName, str);
					case 18:
						boolean hasSystemFeature = Build.VERSION.SDK_INT >= 26;
						// Checks run in order and the first match wins, so a device reporting
						// several types gets the earliest one; embedded is only checked on API 26
						// and up, and no match yields an empty string.
						if (packageManager.hasSystemFeature("android.hardware.type.television")) {
							value = "tv";
						} else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
							value = "watch";
						} else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
							value = "auto";
						} else if (hasSystemFeature && packageManager.hasSystemFeature("android.hardware.type.embedded")) {
							value = "embedded";
						}
						yield new VersionEntry(this.traceName, value);
					default:
						value = packageManager.getInstallerPackageName(context.getPackageName());
						// A null installer name leaves the empty string.
						if (value != null) {
							str = FirebaseCommonRegistrar.a(value);
						}
						value = str;
						yield new VersionEntry(this.traceName, value);
				}
			}
			default -> {
				var traceComponent = (ComponentSpec) payload;
				try {
					// endSection sits in finally so the section closes even when the factory
					// throws; begin and end calls must pair on the same thread.
					Trace.beginSection(traceName);
					yield traceComponent.factory.create(container);
				} finally {
					Trace.endSection();
				}
			}
		};
	}

	public TracedComponentFactory(int kind, Object payload, String traceName) {
		this.kind = kind;
		this.traceName = traceName;
		this.payload = payload;
	}
}
