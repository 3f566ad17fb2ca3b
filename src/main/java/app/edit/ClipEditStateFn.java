/*
 * A shared one-argument function that casts its argument to VideoEvent, so a null or a different
 * type throws, and otherwise returns Unit with no other effect.
 */
package app.edit;

import app.editvideo.VideoEvent;
import kotlin.jvm.functions.Function1;
import kotlinjvm.KotlinLambda;
import kotlin.Unit;

public final class ClipEditStateFn extends KotlinLambda implements Function1 {
    public static final ClipEditStateFn INSTANCE = new ClipEditStateFn();

    public ClipEditStateFn() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only checks that the event is present
        ((VideoEvent) obj).getClass();
        return Unit.INSTANCE;
    }
}
