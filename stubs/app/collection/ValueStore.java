// Stand-in for an SDK-internal value holder that app.binding.CropPanelBinding creates in its mode 7.
package app.collection;

public final class ValueStore {
}
