/*
 * A two-argument function object whose switchId picks one of eleven composable bodies. Each body
 * runs with a Composer as its first argument and, in most cases, the caller's change flags as its
 * second. target carries the one value a body needs and is cast to the type that case expects.
 * Cases 1 and 2 return a String; the others emit UI and return Unit. Each body opens and closes
 * composer groups in matched pairs, so an early return or a removed end call would leave the
 * composer unbalanced.
 */
package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.m0_2
import car.filters.ui.FilterListAdapter
import back.BackLambda
import brand.BrandLogo
import colors.ThemeColors
import com.cytavex.androidside.car.data.model.FilterItemModel
import com.cytavex.androidside.car.data.model.FilterModel
import com.cytavex.androidside.car.data.model.RangeType
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import common.ComposeResources
import compose.RuntimeErrors
import compose.StateHelpers
import composable.ComposableLambdas
import content.ContentMaterializer
import dismiss.DismissLambda
import forms.FieldSections
import forms.LabelSource
import forms.SectionField
import forms.TextFieldController
import forms.TextFields
import forms.TextResource
import images.ImageComposables
import input.ImeActionCodes
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import layout.LayoutMaterializers
import localization.LocalizedStrings
import material.IconComposables
import material.TextComposables
import material.ThemeObject
import navigation.NavigationComposables
import nodes.NodeUpdates
import painting.PainterResources
import paymentsheet.Dimens
import resources.ComposeResourceHelpers
import routes.ScreenNavigator
import runtime.CoroutineScopeHolder
import runtime.EffectScopes
import sections.SectionContent
import sheet.SheetContentLambda
import status.StatusState
import status.StatusViews
import text.Strings
import theme.ThemeContainer
import toolbar.BackIcon

class LibrarySwitchLambdaCases(
	val switchId: Int,
	val target: Any?
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
	/**
	 * An unknown switchId throws IllegalArgumentException naming the id; it never returns null.
	 */
	override fun invoke(first: Any?, second: Any?): Any? {
		return when(switchId){
			0 -> {
				val composer = first as Composer
				val flags = second as Int
				val footerHost = target as FooterContentHost
				// The body is skipped only when the low two flag bits equal 2 and the composer
				// allows skipping. For example, flags 6 gives 6 and 3 = 2 and may skip, while
				// flags 7 gives 3 and always recomposes.
				if ((flags and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val footerPadding = ComposeResourceHelpers.dimension(
						composer,
						Dimens.stripe_paymentsheet_outer_spacing_horizontal
					)
					composer.startReplaceGroup(-2084014205)
					val hostChanged = composer.changed(footerHost)
					var rememberedValue = composer.rememberedValue()
					// The footer text flow is fetched again only when footerHost changed or
					// nothing is remembered yet. Recompositions with the same host therefore keep
					// collecting the same flow.
					if (hostChanged || rememberedValue === Composer.Empty) {
						rememberedValue = footerHost.footerText()
						composer.updateRememberedValue(rememberedValue)
					}
					composer.endReplaceGroup()
					// The collected value may be null; the nullable cast then yields null, and no
					// info text is emitted below.
					val infoText = StateHelpers.collectState(
						rememberedValue as StateFlow<*>, composer, 0
					).value as ResolvableString?
					composer.startReplaceGroup(-2084010237)
					// The info text gets 16 dp of bottom padding plus the outer horizontal spacing
					// read from resources, the same spacing used for the footer.
					if (infoText != null) {
						ComposeResourceHelpers.infoText(
							StateHelpers.resolve(
								infoText, composer
							),
							Modifier.padding(
								bottom = 16.dp
							).padding(horizontal = footerPadding),
							composer, 0, 0
						)
					}
					composer.endReplaceGroup()
					// Box whose size animates, hosting the footer content
					val contentModifier = Modifier.animateContentSize()
					composer.startReplaceableGroup(733328855)
					val measurePolicy = m0_2.o(Alignment.Companion, false, composer, 0, -1323940314)
					val compoundKeyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val factory = ComposeUiNode.Constructor
					val materializer = LayoutMaterializers.materializerOf(contentModifier)
					// Guards that the composer's applier is an Applier before any node is created
					// or reused.
					if (composer.applier !is Applier<*>) {
						RuntimeErrors.invalidApplier()
					}
					composer.startReusableNode()
					// On the first composition a new layout node is created, and on later ones the
					// existing node is reused.
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					val setKeyHash = NodeUpdates.setPolicyAndLocals(composer, measurePolicy, composer, localMap)
					// The key hash is written when the node is being inserted, or when the
					// remembered value differs from the current compoundKeyHash.
					if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
						NodeUpdates.setKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
					}
					ContentMaterializer.materialize(
						0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585
					)
					// footerHost's content is emitted inside the node that carries
					// animateContentSize.
					footerHost.content(
						composer
					)
					// endNode pairs with startReusableNode above. Together with the three group
					// ends, these close what was opened, in reverse order.
					composer.endReplaceableGroup()
					composer.endNode()
					composer.endReplaceableGroup()
					composer.endReplaceableGroup()
				}
				Unit
			}
			1 -> {
				val composer = first as Composer
				composer.startReplaceableGroup(-67320510)
				val label = (target as LabelSource).label()
				var text: String? = null
				if (label != null) {
					val resId = label.resId
					val args = label.args
					text = ComposeResources.formattedString(resId, args.copyOf(), composer)
				}
				// A null label yields an empty string rather than null, so this case always
				// returns a String.
				val result = text ?: ""
				composer.endReplaceableGroup()
				result
			}
			2 -> {
				val composer = first as Composer
				composer.startReplaceableGroup(-1785165957)
				val resource = target as TextResource
				val args = resource.args
				composer.startReplaceableGroup(-956550707)
				var text: String? = null
				// With format args the resource is formatted; when args are null, the plain
				// resource string is used. The inner group wraps only the formatted branch.
				if (args != null) {
					text = ComposeResources.formattedString(resource.resId, args.copyOf(), composer)
				}
				composer.endReplaceableGroup()
				val result = text ?: ComposeResources.string(composer, resource.resId)
				composer.endReplaceableGroup()
				result
			}
			3 -> {
				val composer = first as Composer
				// Cases 3, 4 and 6 to 10 share case 0's skip test on the low two flag bits.
				if ((second as Int and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					FieldSections.section(target as SectionField, true, composer, 0)
				}
				Unit
			}
			4 -> {
				val composer = first as Composer
				if ((second as Int and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The State's current value is read during composition and must be a String,
					// or the cast throws.
					TextComposables.text(
						(target as State<*>).value as String, null, 0L, 0L,
						null,
						null, 0L, null,
						0L, 0, false,
						0,
						0, null,
						composer, 0, 0, 131070
					)
				}
				Unit
			}
			5 -> {
				val composer = first as Composer
				val flags = second as Int
				val activity = target as AddressElementActivity
				if ((flags and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The coroutine scope holder is created once and then kept; unlike the two
					// lambdas below, it is not keyed on any input.
					var scopeHolder = composer.rememberedValue()
					if (scopeHolder === Composer.Empty) {
						val holder = CoroutineScopeHolder(
							EffectScopes.createScope(EmptyCoroutineContext, composer)
						)
						composer.updateRememberedValue(holder)
						scopeHolder = holder
					}
					val coroutineScope = (scopeHolder as CoroutineScopeHolder).scope()
					val navController = NavigationComposables.rememberController(
						arrayOf<ScreenNavigator>(),
						composer
					)
					AddressElementActivity.l(activity).r().e(
						navController
					)
					val sheetState = ComposeResources.rememberSheetState(null, composer, 3)
					composer.startReplaceGroup(-897740247)
					val activityChanged = composer.changedInstance(activity)
					var onBack = composer.rememberedValue()
					// The back callback is rebuilt only when the activity instance changes or
					// nothing is remembered yet.
					if (activityChanged || onBack === Composer.Empty) {
						onBack = BackLambda(activity, 4)
						composer.updateRememberedValue(onBack)
					}
					composer.endReplaceGroup()
					NavigationComposables.backHandler(
						false, onBack as () -> Unit, composer, 0, 1
					)
					val navigator = AddressElementActivity.l(activity).r()
					composer.startReplaceGroup(-897736721)
					// Using `or` instead of `||` makes every changedInstance call run, even when
					// an earlier one already returned true.
					val dependenciesChanged = composer.changedInstance(coroutineScope) or
						composer.changedInstance(sheetState) or composer.changedInstance(activity)
					var onDismiss = composer.rememberedValue()
					if (dependenciesChanged || onDismiss === Composer.Empty) {
						// The dismiss lambda captures the scope, the sheet state and the activity,
						// which is why a change to any of the three rebuilds it.
						onDismiss = DismissLambda(coroutineScope, sheetState, activity, 3)
						composer.updateRememberedValue(onDismiss)
					}
					composer.endReplaceGroup()
					navigator.f(onDismiss as Function1<Any?, Unit>)
					ThemeContainer.themed(
						null,
						null,
						null,
						ComposableLambdas.remember(1044576262, SheetContentLambda(sheetState, activity, navController, 1), composer),
						composer, 3072, 7
					)
				}
				Unit
			}
			6 -> {
				val composer = first as Composer
				if ((second as Int and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					IconComposables.icon(
						PainterResources.painter(
							(target as BackIcon).iconRes(),
							composer,
							0
						),
						ComposeResources.string(
							composer, Strings.stripe_back
						), null, ThemeColors.colors(
							ThemeObject, composer
						).iconTint(),
						composer, 0, 4
					)
				}
				Unit
			}
			7 -> {
				val composer = first as Composer
				if ((second as Int and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val imeAction = ImeActionCodes.defaultAction()
					TextFields.textField(
						target as TextFieldController,
						true, imeAction, null,
						null, 0, 0, null,
						composer, 432, 248
					)
				}
				Unit
			}
			8 -> {
				val composer = first as Composer
				if ((second as Int and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					(target as SectionContent).content(
						composer, Modifier.padding(
							bottom = 8.dp
						)
					)
				}
				Unit
			}
			9 -> {
				val composer = first as Composer
				if ((second as Int and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Nothing is emitted while the status reports it is not shown.
					if ((target as StatusState).isShown()) {
						StatusViews.show(
							composer, 0
						)
					}
				}
				Unit
			}
			10 -> {
				val composer = first as Composer
				if ((second as Int and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					ImageComposables.image(
						PainterResources.painter((target as BrandLogo).logoRes(), composer, 0), null, null, null, null,
						0.0f, null, composer,
						48, 124
					)
				}
				Unit
			}
			else -> throw IllegalArgumentException("kind $switchId")
		}
	}
}
