/*
 * Shared base for two fragment kinds, chosen by kind: 0 for EditUserProfileFragment and any other
 * value for LoginFragment. Each instance builds one wqb wrapper over the base context and at most
 * one uu manager. Whichever of G or H runs first casts d()'s result to the matching injector, and
 * the injected flag keeps this to once. u hands out the wrapper in place of the base context, and
 * M clones the layout inflater into a new wrapper. Both kinds run the same steps; only the
 * injector and fragment types differ.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tornevia.android.bookbox.editprofile.EditUserProfileFragment;
import com.tornevia.android.bookbox.login.login.LoginFragment;

public abstract class HiltFragment9 extends w14 implements h64 {
    /**
     * Created once by ensureComponentContext or ensureLoginComponentContext and reused after that.
     */
    public wqb componentContext;
    /**
     * Declared volatile so that the double-checked creation in d publishes a fully built uu to
     * other threads.
     */
    public volatile uu componentManager;
    // Selects which fragment (edit profile or login) this base class serves.
    public final int kind;
    /**
     * Set from sj3.w on the base context when the wrapper is made, so u can still return the
     * wrapper when super.u() is null.
     */
    public boolean contextInjected;
    public final Object lock;
    /**
     * Keeps the injector lookup to at most once per instance, whichever of G or H comes first.
     */
    public boolean injected;

    /**
     * Both branches assign identical values; i only steers the later switches.
     */
    public HiltFragment9(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.contextInjected = false;
                this.lock = new Object();
                this.injected = false;
                break;
            default:
                this.contextInjected = false;
                this.lock = new Object();
                this.injected = false;
                break;
        }
    }

    @Override
    public final void G(Activity activity) {
        switch (this.kind) {
            case 0:
                S = true;
                wqb fragmentContextWrapper = this.componentContext;
                // Passes true to gh3.l when no wrapper exists yet, or when uu.b on the existing
                // wrapper gives this same activity; otherwise it passes false, with the shown
                // message.
                gh3.l(fragmentContextWrapper == null || uu.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentContext();
                if (!this.injected) {
                    this.injected = true;
                    // The casts tie kind to the concrete class: a fragment whose kind does not
                    // match its class gets a ClassCastException here.
                    EditUserProfileInjector injector = (EditUserProfileInjector) d();
                    EditUserProfileFragment editUserProfileFragment = (EditUserProfileFragment) this;
                    injector.getClass();
                }
                break;
            default:
                S = true;
                wqb fragmentContextWrapper2 = this.componentContext;
                gh3.l(fragmentContextWrapper2 == null || uu.b(fragmentContextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureLoginComponentContext();
                if (!this.injected) {
                    this.injected = true;
                    LoginInjector injector = (LoginInjector) d();
                    LoginFragment loginFragment = (LoginFragment) this;
                    injector.getClass();
                }
                break;
        }
    }

    @Override
    public final void H(Context context) {
        switch (this.kind) {
            case 0:
                // Runs the same one-time injection as G, but only after super.H(context).
                super.H(context);
                ensureComponentContext();
                if (!this.injected) {
                    this.injected = true;
                    EditUserProfileInjector injector = (EditUserProfileInjector) d();
                    EditUserProfileFragment editUserProfileFragment = (EditUserProfileFragment) this;
                    injector.getClass();
                }
                break;
            default:
                super.H(context);
                ensureLoginComponentContext();
                if (!this.injected) {
                    this.injected = true;
                    LoginInjector injector = (LoginInjector) d();
                    LoginFragment loginFragment = (LoginFragment) this;
                    injector.getClass();
                }
                break;
        }
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        switch (this.kind) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.M(bundle);
                // Each call wraps a new wqb around the inflater and this fragment, then clones the
                // inflater into that wrapper.
                return onGetLayoutInflater.cloneInContext(new wqb(onGetLayoutInflater, this));
            default:
                LayoutInflater onGetLayoutInflater2 = super.M(bundle);
                return onGetLayoutInflater2.cloneInContext(new wqb(onGetLayoutInflater2, this));
        }
    }

    public void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new wqb(super.u(), this);
            this.contextInjected = sj3.w(super.u());
        }
    }

    public void ensureLoginComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new wqb(super.u(), this);
            this.contextInjected = sj3.w(super.u());
        }
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                if (this.componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a uu.
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new uu(this);
                        }
                    }
                }
                return this.componentManager.d();
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new uu(this);
                        }
                    }
                }
                return this.componentManager.d();
        }
    }

    @Override
    public final orb g() {
        switch (this.kind) {
            case 0:
                return f71.A(this, super.g());
            default:
                return f71.A(this, super.g());
        }
    }

    @Override
    public final Context u() {
        switch (this.kind) {
            case 0:
                // Returns null only when the base context is null and contextInjected is false;
                // otherwise it builds the wrapper if needed and returns it.
                if (super.u() == null && !this.contextInjected) {
                    return null;
                }
                ensureComponentContext();
                return this.componentContext;
            default:
                if (super.u() == null && !this.contextInjected) {
                    return null;
                }
                ensureLoginComponentContext();
                return this.componentContext;
        }
    }
}
