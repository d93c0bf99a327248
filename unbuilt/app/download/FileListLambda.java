package app.download;

import P.p0_2;

import S.W_2;
import S.h0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

// Holds several lambdas in one class; kind picks which body invoke runs.
public final class FileListLambda implements Y3.Function2 {
	/**
	 * What first through payload hold, and their types, depend on kind. invoke casts them
	 * unchecked, so a mismatch throws ClassCastException.
	 */
	public final int kind;
	public final Object first;
	public final Object context;
	public final Object second;
	public final Object third;
	public final Object payload;

	@Override
	public final Object invoke(Object firstArg, Object secondArg) {
		L3.Unit unit = L3.Unit.INSTANCE;
		Object third = this.third;
		Object first = this.first;
		Object second = this.second;
		Object context = this.context;
		Object payload = this.payload;
		switch (kind) {
			case 0:
				{
					S.ComposerImpl composer = (S.ComposerImpl) firstArg;
					// When the low two flag bits equal 2 and composer.x() holds, composer.N()
					// skips the body. Any other flags emit the card.
					if ((((Number) secondArg).intValue() & 3) == 2 && composer.x()) {
						composer.N();
					} else if ((DownloadInfo) payload != null) {
						FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
						float padding = 24;
						G.d_2 shape = G.e_2.b(padding, padding, 0.0F, 0.0F, 12);
						P.x textStyle = p0_2.h(((app.theme.HomeColors) context).bg, composer, 0);
						P.y_2 contentPadding = p0_2.i(62, 8);
						Y3.Function0 secondAction = (Y3.Function0) second;
						Y3.Function0 thirdAction = (Y3.Function0) third;
						app.theme.HomeColors colors = (app.theme.HomeColors) context;
						DownloadInfo info = (DownloadInfo) payload;
						Y3.Function0 firstAction = (Y3.Function0) first;
						p0_2.c(fillElement, shape, textStyle, contentPadding, a0.e_2.e(2061737601, new CertificateCardContent(colors, info, firstAction, secondAction, thirdAction), composer), composer, 196614, 16);
					}
					return unit;
				}
			case 1:
				{
					int oldIndex = ((Number) firstArg).intValue();
					int newIndex = ((Number) secondArg).intValue();
					W_2 pending = (W_2) first;
					Integer value = (Integer) pending.getValue();
					// A non-null pending value overrides secondArg as the target index.
					if (value != null) {
						newIndex = value;
					}
					// The move callback fires only when the indices differ, both are non-negative
					// and the target is below the list size. With 5 items, 1 to 4 fires, but 1 to
					// 5 does not.
					if (oldIndex != newIndex && oldIndex >= 0 && newIndex >= 0 && newIndex < ((List) payload).size()) {
						Integer boxedOld = oldIndex;
						Integer boxedNew = newIndex;
						((Y3.Function2) context).invoke(boxedOld, boxedNew);
					}
					((W_2) second).setValue(null);
					// Both states and the pending index are reset even when no move fired. Every
					// call therefore ends with a zero offset and no pending target.
					k0.b_2 zeroOffset = new k0.b_2(0L);
					((W_2) third).setValue(zeroOffset);
					pending.setValue(null);
					return unit;
				}
			case 2:
				{
					S.ComposerImpl composer = (S.ComposerImpl) firstArg;
					if ((((Number) secondArg).intValue() & 3) == 2 && composer.x()) {
						composer.N();
					} else {
						e0.m_2 modifierCompanion = e0.m_2.a;
						e0.Modifier modifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.k(),
								162);
						// Each composer.T here pairs with the composer.p(false) after its cached
						// value. Keep them in pairs when adding or removing remembered values.
						composer.T(-1167776395);
						Y3.Function0 firstAction = (Y3.Function0) first;
						boolean changed1 = composer.g(firstAction);
						Object rememberedValue = composer.H();
						S.Q_2 emptyKey = S.k.a;
						// The click lambda is rebuilt only when firstAction changed or nothing is
						// cached yet. Otherwise recomposition reuses the same instance.
						if (changed1 || rememberedValue == emptyKey) {
							rememberedValue = new L2.CallbackLambda(firstAction, 4);
							composer.e0(rememberedValue);
						}
						Y3.Function0 clickAction = (Y3.Function0) rememberedValue;
						composer.p(false);
						e0.Modifier clickable = androidx.compose.foundation.a_2.e(modifier, false, null, clickAction, 7);
						app.theme.HomeColors colors = (app.theme.HomeColors) context;
						float spacing = 8;
						G.d_2 shape = G.e_2.a(spacing);
						long bg = colors.bg;
						e0.Modifier background = androidx.compose.foundation.a_2.b(clickable, bg, shape);
						G.d_2 shape1 = G.e_2.a(spacing);
						e0.Modifier border = l4.x.c(background, 1, colors.divider, shape1);
						B0.MeasurePolicy measurePolicy = A.p_2.d(e0.c_2.a, false);
						int compositionLocalMap = composer.P;
						h0_2 layoutNode = composer.m();
						e0.Modifier materialized = e0.a_2.c(composer, border);
						D0.j_2.O.getClass();
						D0.C_2 factory = D0.i_2.b;
						// On insert (composer.O) a node is made from factory, otherwise the
						// existing one is reused. The measure policy, layout node, local map and
						// modifier are then set in this order.
						composer.X();
						if (composer.O) {
							composer.l(factory);
						} else {
							composer.h0();
						}
						D0.h_2 setMeasurePolicy = D0.i_2.e;
						S.b_2.v(composer, setMeasurePolicy, measurePolicy);
						D0.h_2 setLayoutNode = D0.i_2.d;
						S.b_2.v(composer, setLayoutNode, layoutNode);
						D0.h_2 setCompositionLocalMap = D0.i_2.f;
						// The composition-local map is set only when inserting or when the cached
						// value differs.
						if (composer.O || !Z3.Intrinsics.areEqual(composer.H(), compositionLocalMap)) {
							E.q_2.s(compositionLocalMap, composer, compositionLocalMap, setCompositionLocalMap);
						}
						D0.h_2 setModifier = D0.i_2.c;
						S.b_2.v(composer, setModifier, materialized);
						e0.Modifier padded = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.a_2.a.a(modifierCompanion,
								e0.c_2.h), 16, spacing), bg, G.e_2.a(12)), spacing), 180);
						A.b_2 arrangement = A.k.a;
						A.v_2 rowPolicy = A.t_2.a(new A.h_2(2), e0.c_2.m, composer, 6);
						int compositionLocalMap1 = composer.P;
						h0_2 layoutNode1 = composer.m();
						e0.Modifier materialized1 = e0.a_2.c(composer, padded);
						// The inner row repeats the same node setup, reusing the factory and
						// setters from the outer box.
						composer.X();
						if (composer.O) {
							composer.l(factory);
						} else {
							composer.h0();
						}
						S.b_2.v(composer, setMeasurePolicy, rowPolicy);
						S.b_2.v(composer, setLayoutNode, layoutNode1);
						if (composer.O || !Z3.Intrinsics.areEqual(composer.H(), compositionLocalMap1)) {
							E.q_2.s(compositionLocalMap1, composer, compositionLocalMap1, setCompositionLocalMap);
						}
						S.b_2.v(composer, setModifier, materialized1);
						composer.T(941469043);
						boolean changed2 = composer.g(firstAction);
						Y3.Function0 secondAction = (Y3.Function0) second;
						boolean changed3 = changed2 | composer.g(secondAction);
						Object rememberedValue1 = composer.H();
						// Each row action is keyed on firstAction plus its own action, and is
						// rebuilt when either changes. The three SequenceAction calls differ only
						// in the action and the trailing index.
						if (changed3 || rememberedValue1 == emptyKey) {
							rememberedValue1 = new N2.SequenceAction(firstAction, secondAction, 0);
							composer.e0(rememberedValue1);
						}
						Y3.Function0 addAction = (Y3.Function0) rememberedValue1;
						composer.p(false);
						app.ui.browser.BrowserComposables.SimpleTitleRow("\u6dfb\u52a0\u4e66\u7b7e", addAction, colors, composer, 6);
						composer.T(941479060);
						boolean changed4 = composer.g(firstAction);
						Y3.Function0 thirdAction = (Y3.Function0) third;
						boolean changed5 = changed4 | composer.g(thirdAction);
						Object rememberedValue2 = composer.H();
						if (changed5 || rememberedValue2 == emptyKey) {
							rememberedValue2 = new N2.SequenceAction(firstAction, thirdAction, 1);
							composer.e0(rememberedValue2);
						}
						Y3.Function0 newFolderAction = (Y3.Function0) rememberedValue2;
						composer.p(false);
						app.ui.browser.BrowserComposables.SimpleTitleRow("\u65b0\u5efa\u6587\u4ef6\u5939", newFolderAction, colors, composer, 6);
						composer.T(941489076);
						boolean changed6 = composer.g(firstAction);
						Y3.Function0 sortAction = (Y3.Function0) payload;
						boolean changed7 = changed6 | composer.g(sortAction);
						Object rememberedValue3 = composer.H();
						if (changed7 || rememberedValue3 == emptyKey) {
							rememberedValue3 = new N2.SequenceAction(firstAction, sortAction, 2);
							composer.e0(rememberedValue3);
						}
						Y3.Function0 sortOrderAction = (Y3.Function0) rememberedValue3;
						composer.p(false);
						app.ui.browser.BrowserComposables.SimpleTitleRow("\u6392\u5e8f\u65b9\u5f0f", sortOrderAction, colors, composer, 6);
						// These close the row, then the box, in reverse of the order they were
						// opened.
						composer.p(true);
						composer.p(true);
					}
					return unit;
				}
			case 3:
				{
					S.ComposerImpl composer = (S.ComposerImpl) firstArg;
					if ((((Number) secondArg).intValue() & 3) == 2 && composer.x()) {
						composer.N();
					} else {
						FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
						float padding = 16;
						e0.Modifier modifier = androidx.compose.foundation.layout.b_2.g(fillElement, padding);
						app.theme.HomeColors colors = (app.theme.HomeColors) context;
						P.x textStyle = p0_2.h(colors.bg, composer, 0);
						P.y_2 contentPadding = p0_2.i(62, 8);
						G.d_2 shape = G.e_2.a(padding);
						W_2 mutableState = (W_2) third;
						Y3.Function0 action = (Y3.Function0) first;
						String name = (String) payload;
						W_2 mutableState1 = (W_2) second;
						p0_2.c(modifier, shape, textStyle, contentPadding, a0.e_2.e(1249407072, new CertificateCardContent(colors, name, mutableState1, mutableState, action), composer), composer, 196614, 16);
					}
					return unit;
				}
			default:
				{
					S.ComposerImpl composer = (S.ComposerImpl) firstArg;
					if ((((Number) secondArg).intValue() & 3) == 2 && composer.x()) {
						composer.N();
					} else {
						d3.Entry entry = (d3.Entry) payload;
						Y3.Function0 action = (Y3.Function0) second;
						// Handles kind 4 and any kind value not listed above. Content receives
						// first, second, third, context in that order.
						T0.FeatureFlags.Content(entry, (Y3.Function0) first, action, (Y3.Function0) third, (Y3.Function0) context, composer, 0);
					}
					return unit;
				}
		}
	}

	/**
	 * Builds kind 3, a card from a name, two state holders and an action.
	 */
	public FileListLambda(app.theme.HomeColors context, String payload, W_2 second, W_2 third, Y3.Function0 first) {
		this.kind = 3;
		this.context = context;
		this.payload = payload;
		this.second = second;
		this.third = third;
		this.first = first;
	}

	/**
	 * General constructor for any kind. Arguments must match the casts used by that kind's branch
	 * in invoke.
	 */
	public FileListLambda(Object payload, Object context, Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.payload = payload;
		this.context = context;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Builds kind 4, which runs the default branch.
	 */
	public FileListLambda(d3.Entry payload, Y3.Function0 first, Y3.Function0 second, Y3.Function0 third, Y3.Function0 context) {
		this.kind = 4;
		this.payload = payload;
		this.first = first;
		this.second = second;
		this.third = third;
		this.context = context;
	}

	/**
	 * Builds kind 2, the box with three title rows.
	 */
	public FileListLambda(Y3.Function0 first, app.theme.HomeColors context, Y3.Function0 second, Y3.Function0 third, Y3.Function0 payload) {
		this.kind = 2;
		this.first = first;
		this.context = context;
		this.second = second;
		this.third = third;
		this.payload = payload;
	}
}
