/*
 * Reuses seven untyped Object fields for several unrelated jobs, and what each field holds depends
 * on how the object was built. As a dependency container it checks every request against one of
 * five declared-key sets before forwarding it to the container in delegate, and it wraps
 * EventPublisher results so only the event types in payload pass. As a builder it collects token
 * properties and validates them in buildTokenResult. The static bind and the five-argument
 * constructor fill the same fields with layout views, or with web-view inputs that a() turns into
 * a loading web view and its pending result.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.q_2;

import app.adservices.AdServices;
import app.collection.ValueStore;
import app.components.DependencyContainer;
import app.components.DependencyKey;
import app.components.GuardedPublisher;
import app.concurrent.PendingResult;
import app.display.SizeSpec;
import app.events.EventPublisher;
import app.inject.DeferredValue;
import app.inject.ValueProvider;
import app.registration.RegistrationStatus;
import app.registration.TokenResult;
import app.views.ViewFinder;
import app.webview.WebViewConfig;

import com.ai.photo.editor.enhancer.R;
import com.google.android.gms.internal.ads.ai0;
import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.gy;
import com.google.android.gms.internal.ads.j40;
import com.google.android.gms.internal.ads.ju0;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.ri;
import com.google.android.gms.internal.ads.vh0;
import com.google.android.gms.internal.ads.vr0;
import com.google.android.gms.internal.ads.z21;
import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class CropPanelBinding implements z21, j40, DependencyContainer {

    /**
     * Declared keys for plain requests; buildTokenResult reads it as an optional String, bind
     * stores the root layout here, and a() reads it as the Context.
     */
    public Object allowedTypes;

    /**
     * Declared keys for Provider requests; also the registration status, the root layout again in
     * bind, and the web view passed to the five-argument constructor.
     */
    public Object allowedProviderTypes;
    /**
     * Declared keys for Set requests; otherwise an optional String token property, the crop
     * TextView, or the HashMap made by the five-argument constructor.
     */
    public Object allowedSetTypes;

    /**
     * Declared keys for Deferred requests; otherwise an optional String, the crop CardView, or the
     * ArrayList made by the five-argument constructor.
     */
    public Object allowedDeferredTypes;

    /**
     * Event types a wrapped EventPublisher passes on; also the required tokenCreationEpochInSecs
     * Long, the crop ImageView, or the String value given to the five-argument constructor.
     */
    public Object payload;

    /**
     * The container every allowed request is forwarded to; also the optional last String of the
     * token, the 65% guideline view, or the constructor's listener.
     */
    public Object delegate;
    /**
     * Declared keys for Provider<Set> requests; also the required expiresInSecs Long, the 55%
     * guideline view, or the constructor's extra String.
     */
    public Object allowedSetProviderTypes;

    public CropPanelBinding() {
    }

    /**
     * Only mode 7 creates the two ValueStores in payload and delegate; any other mode leaves every
     * field null, like the no-argument constructor.
     */
    public CropPanelBinding(int mode) {
        if (mode != 7) {
            return;
        }
        this.payload = new ValueStore();
        this.delegate = new ValueStore();
    }

    @Override
    public final Object getByKey(DependencyKey key) {
        // Each lookup method has the same shape: a key missing from its declared set throws q_2
        // with a formatted message and code 14, so the delegate is never asked for an undeclared
        // dependency. A null set throws NullPointerException instead.
        if (!((Set) this.allowedTypes).contains(key)) {
            throw new q_2(String.format("Attempting to request an undeclared dependency %s.", key), 14);
        } else {
            return ((DependencyContainer) this.delegate).getByKey(key);
        }
    }

    @Override
    public final DeferredValue getDeferredByKey(DependencyKey key) {
        // Deferred requests are checked against allowedDeferredTypes, not allowedTypes, so a key
        // can be allowed in one form and refused in another.
        if (!((Set) this.allowedDeferredTypes).contains(key)) {
            throw new q_2(String.format("Attempting to request an undeclared dependency Deferred<%s>.", key), 14);
        } else {
            return ((DependencyContainer) this.delegate).getDeferredByKey(key);
        }
    }

    @Override
    public final ValueProvider getProviderByKey(DependencyKey key) {
        if (!((Set) this.allowedProviderTypes).contains(key)) {
            throw new q_2(String.format("Attempting to request an undeclared dependency Provider<%s>.", key), 14);
        } else {
            return ((DependencyContainer) this.delegate).getProviderByKey(key);
        }
    }

    @Override
    public final ValueProvider setOfProvider(DependencyKey key) {
        // Provider<Set> requests use their own set, allowedSetProviderTypes.
        if (!((Set) this.allowedSetProviderTypes).contains(key)) {
            throw new q_2(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", key), 14);
        } else {
            return ((DependencyContainer) this.delegate).setOfProvider(key);
        }
    }

    @Override
    public final Set setOf(DependencyKey key) {
        if (!((Set) this.allowedSetTypes).contains(key)) {
            throw new q_2(String.format("Attempting to request an undeclared dependency Set<%s>.", key), 14);
        } else {
            return ((DependencyContainer) this.delegate).setOf(key);
        }
    }

    /**
     * A declared EventPublisher request returns a GuardedPublisher around the delegate's instance,
     * which passes on only the event types in payload. Every other type is returned unchanged.
     */
    @Override
    public final Object get(Class type) {
        // Wrapping the class as a DependencyKey lets the same allowedTypes set guard both get and
        // getByKey.
        if (!((Set) this.allowedTypes).contains(DependencyKey.of(type))) {
            throw new q_2(String.format("Attempting to request an undeclared dependency %s.", type), 14);
        } else {
            Object instance = ((DependencyContainer) this.delegate).get(type);
            if (!type.equals(EventPublisher.class)) {
                return instance;
            } else {
                EventPublisher publisher = (EventPublisher) instance;
                return new GuardedPublisher((Set) this.payload, publisher);
            }
        }
    }

    /**
     * Rejecting null here means a status set through this method always passes the
     * registrationStatus check in buildTokenResult.
     */
    public final void setRegistrationStatus(RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        } else {
            this.allowedProviderTypes = status;
        }
    }
    /**
     * Collects the name of each missing required property into one string, each prefixed by a
     * space. For example, with the status and creation time set but expiresInSecs null, the string
     * becomes " expiresInSecs" and the exception reads "Missing required properties:
     * expiresInSecs".
     */
    public final TokenResult buildTokenResult() {
        Object s = "";
        if (this.allowedProviderTypes == null) {
            s = " registrationStatus";
        }

        if (this.allowedSetProviderTypes == null) {
            s = ((String)s).concat(" expiresInSecs");
        }

        if (this.payload == null) {
            s = ai0.k((String)s, " tokenCreationEpochInSecs");
        }

        if (((String)s).isEmpty()) {
            // Only the three checked properties are required; the four String fields may be null
            // and are passed through as they are.
            return new TokenResult((String) this.allowedTypes, (RegistrationStatus) this.allowedProviderTypes,
                    (String) this.allowedDeferredTypes, (String) this.allowedSetTypes,
                    (Long) this.allowedSetProviderTypes, (Long) this.payload, (String) this.delegate);
        } else {
            throw new IllegalStateException("Missing required properties:".concat((String)s));
        }
    }

    /**
     * Looks up the five child views in a fixed order and stops at the first one that is missing.
     * missingId always holds the id being looked up, so the exception names exactly that view. The
     * root must be a ConstraintLayout or the cast fails.
     */
    public static CropPanelBinding bind(@NonNull View rootView) {
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int missingId = R.id.crop_Cv;

        CardView cropCv = (CardView) ViewFinder.findChildView(R.id.crop_Cv, rootView);
        if (cropCv != null) {
            missingId = R.id.crop_Iv;
            ImageView cropIv = (ImageView) ViewFinder.findChildView(R.id.crop_Iv, rootView);
            if (cropIv != null) {
                missingId = R.id.crop_Tv;
                TextView cropTv = (TextView) ViewFinder.findChildView(R.id.crop_Tv, rootView);
                if (cropTv != null) {
                    missingId = R.id.hor_guideline_55per;
                    Guideline horGuideline55Per = (Guideline) ViewFinder.findChildView(R.id.hor_guideline_55per, rootView);
                    if (horGuideline55Per != null) {
                        missingId = R.id.hor_guideline_65per;
                        Guideline horGuideline65Per = (Guideline) ViewFinder.findChildView(R.id.hor_guideline_65per, rootView);
                        if (horGuideline65Per != null) {
                            CropPanelBinding binding = new CropPanelBinding();
                            // The root is stored twice, in allowedTypes and allowedProviderTypes.
                            binding.allowedTypes = rootLayout;
                            binding.allowedProviderTypes = rootLayout;
                            binding.allowedDeferredTypes = cropCv;
                            binding.payload = cropIv;
                            binding.allowedSetTypes = cropTv;
                            binding.allowedSetProviderTypes = horGuideline55Per;
                            binding.delegate = horGuideline65Per;
                            return binding;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the fields that a() reads: the source, web view, value, extra string and listener,
     * plus a new empty ArrayList and HashMap.
     */
    public CropPanelBinding(ri source, WebView webView, String value, String extra, ju0 listener) {
        ArrayList result = new ArrayList();
        this.allowedDeferredTypes = result;
        HashMap result1 = new HashMap();
        this.allowedSetTypes = result1;
        this.allowedTypes=source;
        this.allowedProviderTypes=webView;
        this.delegate=listener;
        this.payload=value;
        this.allowedSetProviderTypes=extra;
    }

    /**
     * Builds the key from the class, so the allowedDeferredTypes check still applies.
     */
    public final DeferredValue getDeferred(Class type) {
        return this.getDeferredByKey(DependencyKey.of(type));
    }

    /**
     * Creates a web view from the stored context, handler, listener, measurement object and
     * config, wraps it in the lf returned to the caller, then loads the URL held in delegate.
     */
    @Override
    public final PendingResult a() throws dy {
        Context context = (Context)this.allowedTypes;
        cu webViewFactory = AdServices.instance.webViewFactory;
        SizeSpec size = new SizeSpec(0, 0, 0, 4);
        fc handler = (fc) this.allowedProviderTypes;
        vh0 listener = (vh0)this.allowedSetProviderTypes;
        m3_2 measurement = (m3_2)this.allowedSetTypes;
        WebViewConfig config = (WebViewConfig) this.allowedDeferredTypes;
        gy webView = cu.a(context, config, null, size, handler, new qf(), null, listener, null, null, (vr0)this.payload, measurement, "", false, false);
        lf result = new lf(webView);
        // The cy callback tied to result is installed before loadUrl, so it is already in place
        // when loading starts.
        webView.N().z=new cy(result, 0);
        String url = (String)this.delegate;
        webView.t.loadUrl(url);
        return result;
    }

    @Override
    public final ValueProvider getProvider(final Class type) {
        return this.getProviderByKey(DependencyKey.of(type));
    }
}
