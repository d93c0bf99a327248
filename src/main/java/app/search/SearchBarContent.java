/*
 * Draws one suggestion row as composable content. invoke takes a Composer and change flags and
 * opens a Row layout node. Into it go a size-16 icon, a spacer, the suggestion text filling the
 * remaining width and a size-18 clickable icon, and then the node is closed. The text is split
 * into spans by a case-insensitive search for the query: matches get highlightColor and the rest
 * gets textColor. The click handler is remembered in the composition, so one ClickCallback
 * instance is reused until onClick changes.
 */
package app.search;

import text.SpanStyles;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import app.ui.compose.ComposeHelpers;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import material.Icon;


import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.HomeColors;
import app.ui.ClickCallback;

import java.util.Locale;

/**
 * One suggestion row: a leading icon, the suggestion text with every match of the query
 * highlighted, and a trailing button that fills the search box.
 */
public final class SearchBarContent implements Function2 {
    public final int iconResId;
    public final HomeColors colors;
    public final String text;
    public final String query;
    /**
     * Run by the trailing icon's click handler; composer.changed compares it across recompositions
     * to decide whether the remembered callback must be rebuilt.
     */
    public final Function0 onClick;

    public SearchBarContent(int iconResId, HomeColors colors, String text, String query, Function0 onClick) {
        this.iconResId = iconResId;
        this.colors = colors;
        this.text = text;
        this.query = query;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags in the second argument equal 2 and composer.getSkipping() is true, drawing
        // is skipped and skipToGroupEnd() is called instead of emitting the row again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifier = Modifier.Companion;
            // Serves both as the row padding argument and as the spacer width between the leading
            // icon and the text.
            float spacing = 12;
            Modifier rowModifier = modifiers.PaddingModifiers.padding(modifier, 0.0F, spacing, 1);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the row's layout node, creating it on first composition and reusing it
            // afterwards. The endNode call at the end of this branch must stay paired with it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the hash differs from the
            // remembered one, which avoids a redundant write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposerKt.applyKeyHash(composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Painter icon = PainterResources_androidKt.painterResource(this.iconResId, composer, 0);
            HomeColors colors = this.colors;
            Icon.painterIcon(icon, null, modifiers.SizeModifiers.size(modifier, 16), colors.iconColor, composer, 432, 0);
            SpacerKt.Spacer(modifiers.SizeModifiers.width(modifier, spacing), composer, 0);
            String query = this.query;
            // A blank query (empty or whitespace only) skips the search loop, and the whole text
            // gets one textColor span.
            boolean blank = StringsKt.isBlank(query);
            String text = this.text;
            AnnotatedString annotatedText;
            if (!blank) {
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                Locale locale = Locale.getDefault();
                // Both strings are lowercased with the default locale so matching ignores case,
                // while the appended pieces are cut from the original text and keep its casing.
                String lowerText = text.toLowerCase(locale);
                Locale queryLocale = Locale.getDefault();
                String lowerQuery = query.toLowerCase(queryLocale);
                int start = 0;
                // Scans left to right, appending the plain text before each match, then the
                // highlighted match, and resumes after it. With text "Apple pie apple" and query
                // "app": the match at 0 gives highlighted "App" and start 3. The match at 10 gives
                // plain "le pie " and highlighted "app", with start 13. No further match gives
                // plain "le" and the loop breaks. A match ending at the last character leaves
                // start equal to the length, so no empty tail is added.
                while (start < text.length()) {
                    int matchIndex = StringsKt.indexOf(lowerText, lowerQuery, start, false);
                    if (matchIndex != -1) {
                        if (matchIndex > start) {
                            int styleIndex = builder.pushStyle(SpanStyles.withColor(colors.textColor));
                            // pop sits in finally so the pushed style is removed even if append
                            // throws, keeping the builder's style stack balanced.
                            try {
                                String substring = text.substring(start, matchIndex);
                                builder.append(substring);
                            } finally {
                                builder.pop(styleIndex);
                            }
                        }
                        int highlightIndex = builder.pushStyle(SpanStyles.withColor(colors.highlightColor));
                        try {
                            String substring2 = text.substring(matchIndex, query.length() + matchIndex);
                            builder.append(substring2);
                        } finally {
                            builder.pop(highlightIndex);
                        }
                        start = query.length() + matchIndex;
                        continue;
                    }
                    int styleIndex = builder.pushStyle(SpanStyles.withColor(colors.textColor));
                    try {
                        String substring3 = text.substring(start);
                        builder.append(substring3);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    break;
                }
                annotatedText = builder.toAnnotatedString();
            } else {
                SpanStyle style = SpanStyles.withColor(colors.textColor);
                // One range from 0 to text.length() colors the whole string; for empty text the
                // range is empty.
                annotatedText = new AnnotatedString(text, CollectionsKt.listOf(new AnnotatedString.Range(style, 0, text.length())), CollectionsKt.emptyList());
            }
            long fontSize = ComposeHelpers.packInt(14);
            // The weight must be positive; the fixed 1.0 passes, and with fill set the text takes
            // the width left between the two icons.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            material.TextDisplay.annotatedText(annotatedText, new LayoutWeightElement(1.0F, true), 0L, fontSize, 0L, 0L, 0, false, 0, 0, null, null,
                    null, composer, 3072, 262132);
            Painter fillIcon = PainterResources_androidKt.painterResource(2131165327, composer, 0);
            Modifier fillIconModifier = modifiers.SizeModifiers.size(modifier, 18);
            // The replace group keeps the remember slots apart from the surrounding content;
            // startReplaceGroup and endReplaceGroup must stay paired.
            composer.startReplaceGroup(-1401645265);
            Function0 onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // A new ClickCallback is stored when onClick changed or the slot was never filled.
            // Otherwise the stored instance is reused, so the clickable modifier sees a stable
            // handler.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickCallback(onClick, 26);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            composer.endReplaceGroup();
            Icon.painterIcon(fillIcon, "填充到搜索框",
                    modifiers.FoundationModifiers.clickable(fillIconModifier, false, null, clickHandler, 7), colors.textColor,
                    composer, 48, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
