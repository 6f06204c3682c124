/*
 * A one-argument Kotlin lambda that writes the string it receives into the model's distance
 * selection value, storing an empty string for null, and returns Unit.
 */
package app.quanotix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LabelUpdater extends Lambda implements Function1 {
	public final QuanoTixViewModel model;

	public LabelUpdater(QuanoTixViewModel vm) {
		super(1);
		this.model = vm;
	}

	@Override
	public Object invoke(Object obj) {
		String s = (String) obj;
		this.model.getDistanceSelection().value.set(s == null ? "" : s);
		return Unit.INSTANCE;
	}
}
