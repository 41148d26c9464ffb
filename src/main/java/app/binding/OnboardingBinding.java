/*
 * Plays two roles over its public Object fields. With mode 3 the constructor fills them with
 * default corner shapes, zero corner sizes and default edges, and build copies them into a new
 * ShapeModel. In the signal role the fields hold ads components instead, and createRequestParcel
 * runs collectSignals and then a REQUEST_PARCEL stage over the same extras bundle.
 */
package app.binding;

import android.os.Bundle;

import app.adflags.AdFlags;
import app.concurrent.PendingResult;
import app.graphics.ImageSaver;
import app.graphics.Shape;
import app.shape.CornerSize;
import app.shape.CustomShape;
import app.shape.DefaultShape;
import app.shape.Edge;
import app.shape.FixedCornerSize;
import app.shape.ShapeModel;

import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.as0;
import com.google.android.gms.internal.ads.ct0;
import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.h40;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.rj1;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.ads.wo0;

public final class OnboardingBinding {
    public Object tokenSignals;

    public Object requestSignals;
    public Object parcelSignals;

    public Object signalProvider;

    public Object lifecycleHandler;

    public Object requestBundle;

    public Object signalSource;
    public Object topEdge;
    public Object topLeftCornerSize;
    public Object bottomRightCornerSize;
    public Object topRightCornerSize;

    public Object bottomLeftCornerSize;

    /**
     * Only mode 3 sets defaults. Any other value leaves every field null, so build would then
     * return a ShapeModel full of nulls.
     */
    public OnboardingBinding(int v) {
        switch (v) {
            case 3:
                signalProvider = new DefaultShape();
                requestSignals = new DefaultShape();
                parcelSignals = new DefaultShape();
                tokenSignals = new DefaultShape();
                topLeftCornerSize = new FixedCornerSize(0.0F);
                topRightCornerSize = new FixedCornerSize(0.0F);
                bottomLeftCornerSize = new FixedCornerSize(0.0F);
                bottomRightCornerSize = new FixedCornerSize(0.0F);
                signalSource = ImageSaver.defaultEdge();
                topEdge = ImageSaver.defaultEdge();
                requestBundle = ImageSaver.defaultEdge();
                lifecycleHandler = ImageSaver.defaultEdge();
                return;
            default:
        }
    }

    public static void resolveShape(Shape v) {
        if (v instanceof DefaultShape) {
            v=(DefaultShape)v;
        } else{
            if (!(v instanceof CustomShape)) {
                return;
            }
            v=(CustomShape)v;
        }
    }

    /**
     * Each call makes a fresh ShapeModel(0) whose corner and edge objects are shared with this
     * builder, not copied. Field names do not match positions: signalProvider becomes
     * topLeftShape, tokenSignals bottomRightShape, signalSource leftEdge and lifecycleHandler
     * bottomEdge.
     */
    public final ShapeModel build() {
        ShapeModel result = new ShapeModel(0);
        result.topLeftShape = (Shape) this.signalProvider;
        result.topRightShape = (Shape) this.requestSignals;
        result.bottomLeftShape = (Shape) this.parcelSignals;
        result.bottomRightShape = (Shape) this.tokenSignals;
        result.topLeftSize = (CornerSize) this.topLeftCornerSize;
        result.topRightSize = (CornerSize) this.topRightCornerSize;
        result.bottomLeftSize = (CornerSize) this.bottomLeftCornerSize;
        result.bottomRightSize = (CornerSize) this.bottomRightCornerSize;
        result.leftEdge = (Edge) this.signalSource;
        result.topEdge = (Edge) this.topEdge;
        result.rightEdge = (Edge) this.requestBundle;
        result.bottomEdge = (Edge) this.lifecycleHandler;
        return result;
    }

    /**
     * Calls c() on lifecycleHandler before anything else. Each call then hands signalSource a new
     * empty Bundle alongside the caller's extras, so no output bundle carries over between calls.
     */
    public final ct0 collectSignals(final Bundle extras) {
        ((a70)this.lifecycleHandler).c();
        final gt0 stage = gt0.SIGNALS;
        final Bundle signals = new Bundle();
        return as0.i1(((wo0) signalSource).a(extras, signals), stage, (ht0) signalProvider).f();
    }

    /**
     * Builds the extras bundle, collects signals with it, and chains the REQUEST_PARCEL stage on
     * those signals with the pending value from bottomLeftCornerSize. The same result bundle
     * reaches both collectSignals and the h40 step.
     */
    public final ct0 createRequestParcel() {
        Bundle result = new Bundle();
        ji flag = ni.S1;
        AdFlags flags = AdFlags.instance;
        // The request's stored extras are copied in only when the ni.S1 flag reads true. A null
        // stored bundle is skipped, and a null flag value throws on unboxing.
        if (((Boolean) flags.reader.get(flag)).booleanValue()) {
            final Bundle extras = ((ur0) this.requestBundle).s;
            if (extras != null) {
                result.putAll(extras);
            }
        }
        final ct0 signals = this.collectSignals(result);
        final ht0 provider = (ht0) this.signalProvider;
        final gt0 stage = gt0.REQUEST_PARCEL;
        final PendingResult pending = (PendingResult) ((rj1) this.bottomLeftCornerSize).d();
        final ct0 parcel = provider.a(stage, signals, pending).b(new h40(this, signals, result, 0)).f();
        return parcel;
    }

    public OnboardingBinding() {
    }
}
