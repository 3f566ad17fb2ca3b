package app.edit;

public final class AdapterAttachConsumer<T> implements ef.a_2 {

    public AdapterAttachConsumer(EditVideoControllerFragment owner) {
        this.fragment = owner;
    }

    private final EditVideoControllerFragment fragment;

    @Override
    public void accept(final Object o) {
        // The emitted value is ignored. Only featureAdapter as it stands at this moment is
        // attached.
        this.fragment.getBinding().recyclerViewFeature.setAdapter(this.fragment.featureAdapter);
    }
}
