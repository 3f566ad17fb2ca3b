/*
 * Sets the fragment's feature adapter on its feature RecyclerView once
 * EditVideoControllerFragment's background setup Single emits; the emitted value is ignored.
 */
package app.edit;

public final class AdapterAttachConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public AdapterAttachConsumer(EditVideoControllerFragment owner) {
        this.fragment = owner;
    }

    private final EditVideoControllerFragment fragment;

    @Override
    public void accept(final Object o) {
        this.fragment.getBinding().recyclerViewFeature.setAdapter(this.fragment.featureAdapter);
    }
}
