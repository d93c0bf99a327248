/*
 * Builds the body of three Compose screens from one Function3 whose invoke branches on kind, which
 * the chosen constructor fixes. The constructor also decides what the five shared fields hold:
 * state is a DownloadInfo, a URL string or a list MutableState, and content, expanded and
 * certificateState are callbacks or MutableStates. The download branch lays out a padded column
 * with a title, a nested Card, a size line and a row of three equally weighted buttons. The
 * certificate branch shows the URL, then a spinner, the certificate fields or an HTTP warning, and
 * then a close button. The last branch remembers a TabListContent and hands it to LazyColumn.
 * Every layout node opened with startReusableNode is closed with endNode in strict nesting order.
 */
package app.download;


import helpers.StringSteps;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import material.TextDisplay;
import material.ProgressIndicators;
import material.MaterialParts;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import app.browser3.CertificateInfo;
import app.browser3.TabListContent;
import app.browser3.TextButtonLambdas;

import app.ui.browser.BrowserComposables;

import app.theme.HomeColors;

import app.browser.ui.BrowserUiHelpers;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.ComposerKt;
import shapes.RoundedShapes;
import androidx.compose.foundation.lazy.LazyDslKt;

/**
 * Composable content shared by three screens, chosen by {@code kind}:
 * 0 is the download confirmation card, 1 the certificate card, 2 the animated list.
 */
public final class CertificateCardContent implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1, or default for any other value. The constructors only
     * ever set 0, 1 or 2.
     */
    public final int kind;
    public final HomeColors colors;
    /**
     * Holds a DownloadInfo for kind 0, a URL String for kind 1 and the list MutableState for kind
     * 2. invoke casts it per branch, so a value of the wrong type throws ClassCastException.
     */
    public final Object state;
    /**
     * Holds the first button's action for kind 0, the close action for kind 1 and the selection
     * callback for kind 2.
     */
    public final Function content;
    /**
     * Holds the second button's action for kind 0, the MutableState<Boolean> loading flag for kind
     * 1, and a MutableState forwarded to TabListContent for kind 2.
     */
    public final Object expanded;
    /**
     * Holds the third button's action for kind 0, the MutableState holding a CertificateInfo for
     * kind 1, and the last MutableState forwarded to TabListContent for kind 2.
     */
    public final Object certificateState;

    /**
     * Certificate card (kind 1). When read, loadingState must hold a non-null Boolean and
     * certificateInfoState a non-null CertificateInfo, because invoke unboxes and dereferences
     * them without checks.
     */
    public CertificateCardContent(HomeColors homeColors, String url, MutableState loadingState, MutableState certificateInfoState, Function0 onClose) {
        this.kind = 1;
        this.colors = homeColors;
        this.state = url;
        this.expanded = loadingState;
        this.certificateState = certificateInfoState;
        this.content = onClose;
    }

    /**
     * Animated list (kind 2). The three states and the callback are passed unchanged to the
     * TabListContent built in invoke.
     */
    public CertificateCardContent(MutableState listState, Function1 onSelect, HomeColors homeColors, MutableState expandedState, MutableState extraState) {
        this.kind = 2;
        this.state = listState;
        this.content = onSelect;
        this.colors = homeColors;
        this.expanded = expandedState;
        this.certificateState = extraState;
    }

    /**
     * Download card (kind 0). The three actions are bound, in order, to the left, middle and right
     * buttons of the card's button row.
     */
    public CertificateCardContent(HomeColors homeColors, DownloadInfo downloadInfo, Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
        this.kind = 0;
        this.colors = homeColors;
        this.state = downloadInfo;
        this.content = firstAction;
        this.expanded = secondAction;
        this.certificateState = thirdAction;
    }

    /**
     * The receiver must be a ColumnScope for kinds 0 and 1 and an AnimatedVisibilityScope for any other kind, or the cast
     * throws ClassCastException; every path returns unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // All fields are copied into locals once, and each branch then casts only the ones it
        // uses.
        Unit unit = Unit.INSTANCE;
        Object expandedValue = this.expanded;
        Object certificateValue = this.certificateState;
        Function contentCallback = this.content;
        Object stateValue = this.state;
        HomeColors homeColors = this.colors;
        switch (this.kind) {
            case 0:
                {
                    // Cards invoke their content with a ColumnScope receiver; this branch only
                    // uses it for the null check.
                    ColumnScope card = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    // When the masked change bits equal 16 and composer.getSkipping() returns true, only
                    // composer.skipToGroupEnd() runs and nothing below is emitted.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The empty Modifier is the base for spacers and for the title's padding.
                        Modifier.Companion modifier = Modifier.Companion;
                        // The same full-width modifier is shared by the outer column, the title,
                        // the inner Card, the size line and the button row.
                        Modifier fillModifier = modifiers.SizeModifiers.fillMaxWidth;
                        // Padding of 26 wraps the whole card body.
                        Modifier paddedModifier = modifiers.PaddingModifiers.padding(fillModifier, 26);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        // Children stack from the top and are centred horizontally.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        int compoundKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves any composed modifiers against this
                        // composer before they are set on the node below.
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        // The same node factory and the setters fetched below serve both nodes of
                        // this branch: the column and the button row.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Emit the column node: create it while inserting, otherwise reuse it
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The measure policy, locals, key hash and modifier are applied only after
                        // the node is created or reused, so they target the node just started.
                        ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.set(composer, setLocals, locals);
                        Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Store the compound key only when it is new or changed
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            ComposerKt.applyKeyHash(composer, compoundKey, setCompoundKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.set(composer, setModifier, materializedModifier);
                        // Title text is 17sp with medium weight in the primary text colour.
                        long titleSize = TextUnitKt.getSp(17);
                        FontWeight titleWeight = FontWeight.Companion.getMedium();
                        long titleColor = homeColors.textPrimary;
                        // The title asks whether to download the file. Padding separates it from
                        // the inner card, and it is then widened to full width.
                        material.TextDisplay.text("你想要下载此文件吗",
                                modifiers.PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 24, 7).then(fillModifier), titleColor, titleSize, titleWeight,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                        // The inner card has 12-radius corners and an iconBg background.
                        RoundedCornerShape cardShape = RoundedShapes.rounded(12);
                        CardColors cardColors = material.MaterialParts.cardColors(homeColors.iconBg, composer, 0);
                        // For kind 0 the constructor stored a DownloadInfo here; it feeds both the
                        // inner card and the size line.
                        DownloadInfo downloadInfo = (DownloadInfo) stateValue;
                        // The inner card's body is a SettingsSlotContent for slot 0 showing
                        // downloadInfo. rememberComposableLambda keeps one lambda instance under
                        // its key across recompositions, so the Card is not handed a new lambda
                        // each time.
                        CardKt.Card(fillModifier, cardShape, cardColors, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1440070041, true, new SettingsSlotContent(0, downloadInfo, homeColors), composer, 54), composer, 196614, 24);
                        SpacerKt.Spacer(modifiers.SizeModifiers.height(modifier, 8), composer, 0);
                        // The size line joins a fixed label with downloadInfo.fileSize. Its colour
                        // comes from onSurfaceVariant of the LocalColorScheme read through
                        // composer.consume.
                        String sizeText = StringSteps.concat("文件大小：", downloadInfo.fileSize);
                        long sizeTextSize = TextUnitKt.getSp(14);
                        material.TextDisplay.text(sizeText, fillModifier, material.ColorSchemes.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), sizeTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 3120, 0, 131056);
                        // A gap of 39 separates the size line from the button row.
                        SpacerKt.Spacer(modifiers.SizeModifiers.height(modifier, 39), composer, 0);
                        // The row places its children 9 apart and aligns them to the top.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new layoutkit.SpacedBy(9), Alignment.Companion.getTop(), composer, 6);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        // The row node opens inside the still-open column, so its endNode must
                        // come before the column's.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, rowPolicy);
                        ComposerKt.set(composer, setLocals, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            ComposerKt.applyKeyHash(composer, rowKey, setCompoundKey);
                        }
                        ComposerKt.set(composer, setModifier, rowModifier);
                        // Weight 1 with fill true gives each of the three buttons an equal share
                        // of the width left after spacing. For example, a 300-wide row loses 2 × 9
                        // = 18 to gaps, leaving 282, so each button gets 94.
                        Modifier firstButtonModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        float cornerRadius = 4;
                        // All three buttons use the same 4-radius corners.
                        RoundedCornerShape firstShape = RoundedShapes.rounded(cornerRadius);
                        float zero = 0;
                        // Zero padding is passed to every button in place of the default content
                        // padding, so the label has the whole button area.
                        PaddingValues firstPadding = new layoutkit.ContentPadding(zero, zero, zero, zero);
                        PaddingValues defaultContentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        // The left button uses the neutral button colour.
                        ButtonColors firstColors = material.ButtonStyle.colors(homeColors.neutralButton, 0L, 0L, composer, 14);
                        // SettingsButtonContent with index 0 draws the first label; indexes 1 and
                        // 2 below draw the others.
                        ComposableLambda firstLabel = ComposableLambdaKt.rememberComposableLambda(889868663, true, new SettingsButtonContent(homeColors, 0), composer, 54);
                        // The left button runs the first action stored in content.
                        ButtonKt.Button((Function0) contentCallback, firstButtonModifier, false, firstShape, firstColors, null, null, firstPadding, null, (Function3) firstLabel, composer, 817889280, 356);
                        Modifier secondButtonModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        RoundedCornerShape secondShape = RoundedShapes.rounded(cornerRadius);
                        PaddingValues secondPadding = new layoutkit.ContentPadding(zero, zero, zero, zero);
                        // The middle button uses the accent colour at 0.3 alpha, a lighter tint of
                        // the right button.
                        ButtonColors secondColors = material.ButtonStyle.colors(graphics.ColorValue.withAlpha(0.3F, homeColors.accent), 0L, 0L, composer, 14);
                        ComposableLambda secondLabel = ComposableLambdaKt.rememberComposableLambda(-63212640, true, new SettingsButtonContent(homeColors, 1), composer, 54);
                        // The middle button runs the second action stored in expanded.
                        ButtonKt.Button((Function0) expandedValue, secondButtonModifier, false, secondShape, secondColors, null, null, secondPadding, null, (Function3) secondLabel, composer, 817889280, 356);
                        Modifier thirdButtonModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        RoundedCornerShape thirdShape = RoundedShapes.rounded(cornerRadius);
                        PaddingValues thirdPadding = new layoutkit.ContentPadding(zero, zero, zero, zero);
                        // The right button uses the solid accent colour.
                        ButtonColors thirdColors = material.ButtonStyle.colors(homeColors.accent, 0L, 0L, composer, 14);
                        ComposableLambda thirdLabel = ComposableLambdaKt.rememberComposableLambda(-768072961, true, new SettingsButtonContent(homeColors, 2), composer, 54);
                        // The right button runs the third action stored in certificateState.
                        ButtonKt.Button((Function0) certificateValue, thirdButtonModifier, false, thirdShape, thirdColors, null, null, thirdPadding, null, (Function3) thirdLabel, composer, 817889280, 356);
                        // The first endNode closes the button row and the second closes the padded
                        // column. Removing or swapping either would unbalance the node tree.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // The ColumnScope receiver is only null-checked here, as in the download
                    // branch.
                    ColumnScope card = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier fillModifier = modifiers.SizeModifiers.fillMaxWidth;
                        // Padding of 20 wraps the certificate card body.
                        Modifier paddedModifier = modifiers.PaddingModifiers.padding(fillModifier, 20);
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        // Children align to the start edge; the nested details column reuses this
                        // arrangement and alignment.
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                        int compoundKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.set(composer, setLocals, locals);
                        Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            ComposerKt.applyKeyHash(composer, compoundKey, setCompoundKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.set(composer, setModifier, materializedModifier);
                        // The heading is 18sp and bold.
                        long titleSize = TextUnitKt.getSp(18);
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        // The value 16 is reused for the heading's padding, the HTTP warning's
                        // padding and the spacer above the close button.
                        float sectionSpacing = 16;
                        // The heading reads "website certificate information".
                        material.TextDisplay.text("网站证书信息",
                                modifiers.PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, sectionSpacing, 7), homeColors.textPrimary, titleSize, titleWeight,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                        // Scrollable details column limited to a maximum height
                        Modifier scrollModifier = ScrollKt.verticalScroll(modifiers.SizeModifiers.heightIn(fillModifier, 0.0F, 450, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                        int detailsKey = composer.getCompoundKeyHash();
                        CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier detailsModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        // The scrollable details column opens inside the outer column and stays
                        // open until after the HTTPS or HTTP branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, detailsPolicy);
                        ComposerKt.set(composer, setLocals, detailsLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsKey)) {
                            ComposerKt.applyKeyHash(composer, detailsKey, setCompoundKey);
                        }
                        ComposerKt.set(composer, setModifier, detailsModifier);
                        // For kind 1 the constructor stored the page URL here.
                        String url = (String) stateValue;
                        // The first details row always shows the website address, whatever the
                        // scheme.
                        BrowserUiHelpers.TitleSubtitleItem("网站地址", url, homeColors, null, false, composer, 6, 24);
                        boolean isHttps = StringsKt.startsWith(url, "https://", false);
                        long accent = homeColors.accent;
                        if (isHttps) {
                            // Distinct replace-group keys keep the slots of each branch apart, so
                            // switching between them replaces the old content instead of reusing
                            // its slots.
                            composer.startReplaceGroup(-1064783161);
                            // Reading the loading flag during composition subscribes this scope to
                            // it. Flipping it to false recomposes the card and swaps the spinner
                            // row for the certificate rows.
                            if (((Boolean) ((MutableState) expandedValue).getValue()).booleanValue()) {
                                composer.startReplaceGroup(-1064830250);
                                Modifier loadingModifier = modifiers.PaddingModifiers.padding(fillModifier, 0.0F, 32, 1);
                                // The loading row centres its spinner and text both horizontally
                                // and vertically.
                                MeasurePolicy loadingPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
                                int loadingKey = composer.getCompoundKeyHash();
                                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                                Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerKt.set(composer, setMeasurePolicy, loadingPolicy);
                                ComposerKt.set(composer, setLocals, loadingLocals);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingKey)) {
                                    ComposerKt.applyKeyHash(composer, loadingKey, setCompoundKey);
                                }
                                ComposerKt.set(composer, setModifier, loadingMaterialized);
                                // The spinner is 24 in size with stroke width 2 in the accent
                                // colour, followed by a 12-wide gap.
                                material.ProgressIndicators.circular(modifiers.SizeModifiers.size(modifier, 24), homeColors.accent, 2, 0L, 0, composer, 390, 24);
                                SpacerKt.Spacer(modifiers.SizeModifiers.width(modifier, 12), composer, 0);
                                long loadingTextSize = TextUnitKt.getSp(14);
                                // The loading text says certificate information is being fetched,
                                // in 14sp secondary colour.
                                material.TextDisplay.text("正在获取证书信息...", null, homeColors.textSecondary, loadingTextSize, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                                // This closes the loading row node before its replace group,
                                // matching the order in which they were opened.
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1063607703);
                                // The status row shows "verified" with the accent colour boxed as
                                // its highlight.
                                BrowserUiHelpers.TitleSubtitleItem("证书状态", "已验证", homeColors, graphics.Colors.box(accent), false,
                                        composer, 54, 16);
                                // Each row below calls getValue again, so all of them show the
                                // CertificateInfo current in this composition. A null value would
                                // throw on the first field access.
                                State certificate = (MutableState) certificateValue;
                                // The rows show the subject, issuer, validity start and end,
                                // serial number and public key, in that order.
                                BrowserUiHelpers.TitleSubtitleItem("颁发对象", ((CertificateInfo) certificate.getValue()).subject, homeColors, null, false, composer, 6, 24);
                                BrowserUiHelpers.TitleSubtitleItem("颁发者", ((CertificateInfo) certificate.getValue()).issuer, homeColors, null, false, composer, 6, 24);
                                BrowserUiHelpers.TitleSubtitleItem("颁发日期", ((CertificateInfo) certificate.getValue()).validFrom, homeColors, null, false, composer, 6, 24);
                                BrowserUiHelpers.TitleSubtitleItem("截止日期", ((CertificateInfo) certificate.getValue()).validTo, homeColors, null, false, composer, 6, 24);
                                BrowserUiHelpers.TitleSubtitleItem("序列号", ((CertificateInfo) certificate.getValue()).serialNumber, homeColors, null, false, composer, 6, 24);
                                BrowserUiHelpers.TitleSubtitleItem("公钥", ((CertificateInfo) certificate.getValue()).publicKey, homeColors, null, false, composer, 6, 24);
                                // The fingerprint row is the only one that passes true in the flag
                                // slot where every other row passes false.
                                BrowserUiHelpers.TitleSubtitleItem("SHA-256指纹", ((CertificateInfo) certificate.getValue()).sha256Fingerprint, homeColors, null, true, composer, 24582, 8);
                                composer.endReplaceGroup();
                            }
                            // This closes the HTTPS group that wraps both the loading and the
                            // loaded variants.
                            composer.endReplaceGroup();
                        } else {
                            // The HTTP branch gets its own replace group, so it never shares slots
                            // with the certificate rows.
                            composer.startReplaceGroup(-1060783882);
                            // The status row says the connection is unencrypted, highlighted in
                            // the secondary text colour instead of the accent.
                            BrowserUiHelpers.TitleSubtitleItem("证书状态", "未加密连接", homeColors, graphics.Colors.box(homeColors.textSecondary), false, composer, 54, 16);
                            long warningSize = TextUnitKt.getSp(12);
                            // A 12sp warning says that HTTP supplies no certificate information
                            // and that data in transit may be unprotected.
                            material.TextDisplay.text("此网站使用HTTP协议，未提供证书信息。您的数据传输可能不安全。",
                                    modifiers.PaddingModifiers.padding(modifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), homeColors.textSecondary, warningSize,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                            composer.endReplaceGroup();
                        }
                        // This closes the scrollable details column. The spacer and button row
                        // that follow sit outside the scroll area, so the close button stays
                        // visible however long the details are.
                        composer.endNode();
                        SpacerKt.Spacer(modifiers.SizeModifiers.height(modifier, sectionSpacing), composer, 0);
                        // The button row packs its content against the end edge.
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                        int buttonRowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, setMeasurePolicy, buttonRowPolicy);
                        ComposerKt.set(composer, setLocals, buttonRowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKey)) {
                            ComposerKt.applyKeyHash(composer, buttonRowKey, setCompoundKey);
                        }
                        ComposerKt.set(composer, setModifier, buttonRowModifier);
                        PaddingValues defaultContentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        // The text button colours are derived from the accent colour.
                        ButtonColors closeColors = material.ButtonStyle.textButtonColors(accent, composer);
                        // The label is the shared confirmLambda from TextButtonLambdas rather than
                        // a lambda remembered here.
                        ComposableLambda closeLabel = TextButtonLambdas.confirmLambda;
                        // The close button runs the callback stored in content.
                        ButtonKt.TextButton((Function0) contentCallback, null, false, null, closeColors, null, null, null, null, (Function3) closeLabel, composer, 805306368, 494);
                        // The first endNode closes the button row and the second closes the outer
                        // padded column.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // AnimatedVisibility supplies this receiver, and it is only null-checked.
                    // Unlike the other branches, this one never skips and always emits its
                    // content.
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    // An 8-high spacer sits above the list.
                    SpacerKt.Spacer(modifiers.SizeModifiers.height(Modifier.Companion, 8), composer, 0);
                    // The list fills the width with 38 of padding on one side.
                    Modifier listModifier = modifiers.PaddingModifiers.padding(modifiers.SizeModifiers.fillMaxWidth, 38,
                            0.0F, 0.0F, 0.0F, 14);
                    // The replace group isolates the remembered list content so that its slots
                    // stay at a fixed place in the composition.
                    composer.startReplaceGroup(1609675010);
                    // Rebuild the remembered list content when any captured value changed
                    boolean inputsChanged = composer.changed((MutableState) stateValue) | composer.changed((Function1) contentCallback);
                    boolean anyChanged = inputsChanged | composer.changed(homeColors);
                    // On the first composition this returns the empty marker, which forces the
                    // TabListContent to be built once.
                    Object listContent = composer.rememberedValue();
                    // The list content is rebuilt only when state, content or colors changed, or
                    // when H() returns Composer.Companion.getEmpty(); expanded and certificateState are not compared, so a
                    // change to them alone keeps the old TabListContent.
                    if (anyChanged || listContent == Composer.Companion.getEmpty()) {
                        // The new content captures all five values, including the expanded and
                        // extra states that are not compared above.
                        listContent = new TabListContent((MutableState) stateValue, (Function1) contentCallback, homeColors, (MutableState) expandedValue, (MutableState) certificateValue);
                        // The new instance is stored so that later passes reuse it until an input
                        // changes.
                        composer.updateRememberedValue(listContent);
                    }
                    // TabListContent is used as the Function1 builder that LazyColumn calls to
                    // declare its items.
                    Function1 itemContent = (Function1) listContent;
                    composer.endReplaceGroup();
                    // LazyColumn runs the remembered builder to lay out the list with the padded
                    // full-width modifier.
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, itemContent, composer, 805306374, 510);
                    // All three branches return unit, matching the Function3 contract.
                    return unit;
                }
        }
    }
}
