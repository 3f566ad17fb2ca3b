package common;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The application behind a context, and the pieces of a fragment's view-model lazy (the owner is
 * looked up lazily, the view model is created on first use). INSTANCE also serves as the error
 * consumer of a background job: the error is logged.
 */
public final class ApplicationContexts implements Consumer<Throwable> {
    public static final ApplicationContexts INSTANCE = new ApplicationContexts();

    @Override
    public void accept(Throwable error) {
        Log.e("ApplicationContexts", "background job failed", error);
    }

    public static Application getApplication(Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The view-model store owner a lazy holds (made on first call). */
    public static ViewModelStoreOwner ownerOf(Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }

    public static ViewModelStoreOwner getOwner(Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }

    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment,
            KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }
}
