/*
 * Invokes the wrapped producer and casts the result to ViewModelStoreOwner; PhotoFragment passes
 * an instance to ApplicationContexts.lazy as the source of the view model's owner.
 */
package com.renlerio.screenrecorder.view.photo;

import ag.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ParentStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ParentStoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProducer = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
