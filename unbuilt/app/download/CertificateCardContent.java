package app.download;

import A.X_2;
import A.Y_2;

import P.Q0_2;
import P.n0_2;
import P.p0_2;

import S.R0_2;
import S.W_2;
import S.h0_2;

import androidx.compose.foundation.layout.FillElement;

import app.browser3.CertificateInfo;
import app.browser3.TabListContent;
import app.browser3.TextButtonLambdas;

import app.ui.browser.BrowserComposables;

import app.theme.HomeColors;

import app.browser.ui.BrowserUiHelpers;

/**
 * Composable content shared by three screens, chosen by {@code kind}:
 * 0 is the download confirmation card, 1 the certificate card, 2 the animated list.
 */
public final class CertificateCardContent implements Y3.f_2 {
    /**
     * Each constructor fixes kind, and kind decides what state, content, expanded and
     * certificateState hold, so the field names only fit kind 1.
     */
    public final int kind;
    public final HomeColors colors;
    public final Object state;
    public final L3.c_2 content;
    public final Object expanded;
    public final Object certificateState;

    /**
     * Kind 1: url goes to state, loadingState to expanded, certificateInfoState to
     * certificateState and onClose to content.
     */
    public CertificateCardContent(HomeColors homeColors, String url, W_2 loadingState, W_2 certificateInfoState, Y3.a_2 onClose) {
        this.kind = 1;
        this.colors = homeColors;
        this.state = url;
        this.expanded = loadingState;
        this.certificateState = certificateInfoState;
        this.content = onClose;
    }

    /**
     * Kind 2: expandedState and extraState are only handed on to TabListContent; nothing here
     * reads them.
     */
    public CertificateCardContent(W_2 listState, Y3.c_2 onSelect, HomeColors homeColors, W_2 expandedState, W_2 extraState) {
        this.kind = 2;
        this.state = listState;
        this.content = onSelect;
        this.colors = homeColors;
        this.expanded = expandedState;
        this.certificateState = extraState;
    }

    /**
     * Kind 0: the three actions go to content, expanded and certificateState, in that order, and
     * feed the three buttons in that order.
     */
    public CertificateCardContent(HomeColors homeColors, DownloadInfo downloadInfo, Y3.a_2 firstAction, Y3.a_2 secondAction, Y3.a_2 thirdAction) {
        this.kind = 0;
        this.colors = homeColors;
        this.state = downloadInfo;
        this.content = firstAction;
        this.expanded = secondAction;
        this.certificateState = thirdAction;
    }

    /**
     * The receiver must be an A.w_2 for kinds 0 and 1 and an s.s_2 for any other kind, or the cast
     * throws ClassCastException; every path returns unit.
     */
    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        L3.n_2 unit = L3.n_2.a;
        Object expandedValue = this.expanded;
        Object certificateValue = this.certificateState;
        L3.c_2 contentCallback = this.content;
        Object stateValue = this.state;
        HomeColors homeColors = this.colors;
        // Any kind other than 0 or 1 falls through to the list branch.
        switch (this.kind) {
            case 0:
                {
                    A.w_2 card = (A.w_2) receiver;
                    S.o_2 composer = (S.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Z3.k.f(card, "$this$Card");
                    // When the masked change bits equal 16 and composer.x() returns true, only
                    // composer.N() runs and nothing below is emitted.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.N();
                    } else {
                        e0.m_2 modifier = e0.m_2.a;
                        FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                        e0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(fillModifier, 26);
                        e0.f_2 horizontalAlignment = e0.c_2.n;
                        A.v_2 columnPolicy = A.t_2.a(A.k.c, horizontalAlignment, composer, 48);
                        int compoundKey = composer.P;
                        h0_2 locals = composer.m();
                        e0.p_2 materializedModifier = e0.a_2.c(composer, paddedModifier);
                        D0.j_2.O.getClass();
                        D0.C_2 nodeFactory = D0.i_2.b;
                        // Emit the column node: create it while inserting, otherwise reuse it
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        D0.h_2 setMeasurePolicy = D0.i_2.e;
                        S.b_2.v(composer, setMeasurePolicy, columnPolicy);
                        D0.h_2 setLocals = D0.i_2.d;
                        S.b_2.v(composer, setLocals, locals);
                        D0.h_2 setCompoundKey = D0.i_2.f;
                        // Store the compound key only when it is new or changed
                        if (composer.O || !Z3.k.a(composer.H(), compoundKey)) {
                            E.q_2.s(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        D0.h_2 setModifier = D0.i_2.c;
                        S.b_2.v(composer, setModifier, materializedModifier);
                        long titleSize = I1.q_2.G(17);
                        S0.k titleWeight = S0.k.d;
                        long titleColor = homeColors.textPrimary;
                        Q0_2.b("你想要下载此文件吗",
                                androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 0.0F, 0.0F, 24, 7).g(fillModifier), titleColor, titleSize, titleWeight,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                        G.d_2 cardShape = G.e_2.a(12);
                        P.x cardColors = p0_2.h(homeColors.iconBg, composer, 0);
                        // For kind 0, state must hold a DownloadInfo; it feeds the slot content
                        // above and the size line below.
                        DownloadInfo downloadInfo = (DownloadInfo) stateValue;
                        p0_2.c(fillModifier, cardShape, cardColors, null, a0.e_2.e(1440070041, new SettingsSlotContent(0, downloadInfo, homeColors), composer), composer, 196614, 24);
                        A.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
                        String sizeText = E.q_2.x("文件大小：", downloadInfo.fileSize);
                        long sizeTextSize = I1.q_2.G(14);
                        Q0_2.b(sizeText, fillModifier, ((P.B_2) composer.k(P.D_2.a)).s_3, sizeTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 3120, 0, 131056);
                        A.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 39));
                        X_2 rowPolicy = A.V_2.a(new A.h_2(9), e0.c_2.j, composer, 6);
                        int rowKey = composer.P;
                        h0_2 rowLocals = composer.m();
                        e0.p_2 rowModifier = e0.a_2.c(composer, fillModifier);
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        S.b_2.v(composer, setMeasurePolicy, rowPolicy);
                        S.b_2.v(composer, setLocals, rowLocals);
                        if (composer.O || !Z3.k.a(composer.H(), rowKey)) {
                            E.q_2.s(rowKey, composer, rowKey, setCompoundKey);
                        }
                        S.b_2.v(composer, setModifier, rowModifier);
                        e0.p_2 firstButtonModifier = Y_2.a();
                        float cornerRadius = 4;
                        G.d_2 firstShape = G.e_2.a(cornerRadius);
                        float zero = 0;
                        A.Q_2 firstPadding = new A.Q_2(zero, zero, zero, zero);
                        A.Q_2 defaultContentPadding = P.r_2.a;
                        P.q_2 firstColors = P.r_2.a(homeColors.neutralButton, 0L, 0L, composer, 14);
                        a0.d_2 firstLabel = a0.e_2.e(889868663, new SettingsButtonContent(homeColors, 0), composer);
                        p0_2.b((Y3.a_2) contentCallback, firstButtonModifier, false, firstShape, firstColors, null, null, firstPadding, firstLabel, composer, 817889280, 356);
                        e0.p_2 secondButtonModifier = Y_2.a();
                        G.d_2 secondShape = G.e_2.a(cornerRadius);
                        A.Q_2 secondPadding = new A.Q_2(zero, zero, zero, zero);
                        P.q_2 secondColors = P.r_2.a(l0.p_2.b(0.3F, homeColors.accent), 0L, 0L, composer, 14);
                        a0.d_2 secondLabel = a0.e_2.e(-63212640, new SettingsButtonContent(homeColors, 1), composer);
                        // This second button runs secondAction, which the kind 0 constructor
                        // stores in expanded.
                        p0_2.b((Y3.a_2) expandedValue, secondButtonModifier, false, secondShape, secondColors, null, null, secondPadding, secondLabel, composer, 817889280, 356);
                        e0.p_2 thirdButtonModifier = Y_2.a();
                        G.d_2 thirdShape = G.e_2.a(cornerRadius);
                        A.Q_2 thirdPadding = new A.Q_2(zero, zero, zero, zero);
                        P.q_2 thirdColors = P.r_2.a(homeColors.accent, 0L, 0L, composer, 14);
                        a0.d_2 thirdLabel = a0.e_2.e(-768072961, new SettingsButtonContent(homeColors, 2), composer);
                        // This third button runs thirdAction, which the kind 0 constructor stores
                        // in certificateState.
                        p0_2.b((Y3.a_2) certificateValue, thirdButtonModifier, false, thirdShape, thirdColors, null, null, thirdPadding, thirdLabel, composer, 817889280, 356);
                        // One p(true) for each X() above: the first closes the button row, the
                        // second the outer column, so neither can be dropped or reordered.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    A.w_2 card = (A.w_2) receiver;
                    S.o_2 composer = (S.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Z3.k.f(card, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.N();
                    } else {
                        e0.m_2 modifier = e0.m_2.a;
                        FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                        e0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(fillModifier, 20);
                        A.d_2 verticalArrangement = A.k.c;
                        e0.f_2 horizontalAlignment = e0.c_2.m;
                        A.v_2 columnPolicy = A.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int compoundKey = composer.P;
                        h0_2 locals = composer.m();
                        e0.p_2 materializedModifier = e0.a_2.c(composer, paddedModifier);
                        D0.j_2.O.getClass();
                        D0.C_2 nodeFactory = D0.i_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        D0.h_2 setMeasurePolicy = D0.i_2.e;
                        S.b_2.v(composer, setMeasurePolicy, columnPolicy);
                        D0.h_2 setLocals = D0.i_2.d;
                        S.b_2.v(composer, setLocals, locals);
                        D0.h_2 setCompoundKey = D0.i_2.f;
                        if (composer.O || !Z3.k.a(composer.H(), compoundKey)) {
                            E.q_2.s(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        D0.h_2 setModifier = D0.i_2.c;
                        S.b_2.v(composer, setModifier, materializedModifier);
                        long titleSize = I1.q_2.G(18);
                        S0.k titleWeight = S0.k.e;
                        float sectionSpacing = 16;
                        Q0_2.b("网站证书信息",
                                androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 0.0F, 0.0F, sectionSpacing, 7), homeColors.textPrimary, titleSize, titleWeight,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                        // Scrollable details column limited to a maximum height
                        e0.p_2 scrollModifier = k1.j_2.w(androidx.compose.foundation.layout.c_2.d(fillModifier, 0.0F, 450, 1), k1.j_2.q(composer));
                        A.v_2 detailsPolicy = A.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int detailsKey = composer.P;
                        h0_2 detailsLocals = composer.m();
                        e0.p_2 detailsModifier = e0.a_2.c(composer, scrollModifier);
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        S.b_2.v(composer, setMeasurePolicy, detailsPolicy);
                        S.b_2.v(composer, setLocals, detailsLocals);
                        if (composer.O || !Z3.k.a(composer.H(), detailsKey)) {
                            E.q_2.s(detailsKey, composer, detailsKey, setCompoundKey);
                        }
                        S.b_2.v(composer, setModifier, detailsModifier);
                        // For kind 1, state must hold the URL string.
                        String url = (String) stateValue;
                        BrowserUiHelpers.TitleSubtitleItem("网站地址", url, homeColors, null, false, composer, 6, 24);
                        // Only when this returns true can certificate details appear; otherwise
                        // the unencrypted-connection status and note are shown instead.
                        boolean isHttps = h4.l_2.i0(url, "https://", false);
                        long accent = homeColors.accent;
                        if (isHttps) {
                            // Each T(key) below is matched by a p(false) before its branch ends,
                            // and every branch uses its own key.
                            composer.T(-1064783161);
                            // While the loading flag is true, the spinner row is shown and
                            // certificateState is not read at all.
                            if (((Boolean) ((W_2) expandedValue).getValue()).booleanValue()) {
                                composer.T(-1064830250);
                                e0.p_2 loadingModifier = androidx.compose.foundation.layout.b_2.i(fillModifier, 0.0F, 32, 1);
                                X_2 loadingPolicy = A.V_2.a(A.k.e, e0.c_2.k, composer, 54);
                                int loadingKey = composer.P;
                                h0_2 loadingLocals = composer.m();
                                e0.p_2 loadingMaterialized = e0.a_2.c(composer, loadingModifier);
                                composer.X();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.h0();
                                }
                                S.b_2.v(composer, setMeasurePolicy, loadingPolicy);
                                S.b_2.v(composer, setLocals, loadingLocals);
                                if (composer.O || !Z3.k.a(composer.H(), loadingKey)) {
                                    E.q_2.s(loadingKey, composer, loadingKey, setCompoundKey);
                                }
                                S.b_2.v(composer, setModifier, loadingMaterialized);
                                n0_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 24), homeColors.accent, 2, 0L, 0, composer, 390, 24);
                                A.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifier, 12));
                                long loadingTextSize = I1.q_2.G(14);
                                Q0_2.b("正在获取证书信息...", null, homeColors.textSecondary, loadingTextSize, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                                // p(true) closes the loading row node and p(false) closes the
                                // group opened at T(-1064830250).
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.T(-1063607703);
                                BrowserUiHelpers.TitleSubtitleItem("证书状态", "已验证", homeColors, new l0.p_2(accent), false,
                                        composer, 54, 16);
                                // Once loading is false, the held CertificateInfo must be
                                // non-null, or reading its first field throws
                                // NullPointerException.
                                R0_2 certificate = (W_2) certificateValue;
                                BrowserUiHelpers.TitleSubtitleItem("颁发对象", ((CertificateInfo) certificate.getValue()).subject, homeColors, null, false, composer, 6, 24);
                                BrowserUiHelpers.TitleSubtitleItem("颁发者", ((CertificateInfo) certificate.getValue()).issuer, homeColors, null, false, composer, 6, 24);
                                BrowserUiHelpers.TitleSubtitleItem("颁发日期", ((CertificateInfo) certificate.getValue()).validFrom, homeColors, null, false, composer, 6, 24);
                                BrowserUiHelpers.TitleSubtitleItem("截止日期", ((CertificateInfo) certificate.getValue()).validTo, homeColors, null, false, composer, 6, 24);
                                BrowserUiHelpers.TitleSubtitleItem("序列号", ((CertificateInfo) certificate.getValue()).serialNumber, homeColors, null, false, composer, 6, 24);
                                BrowserUiHelpers.TitleSubtitleItem("公钥", ((CertificateInfo) certificate.getValue()).publicKey, homeColors, null, false, composer, 6, 24);
                                // The fingerprint row is the only one passing true and different
                                // flags to TitleSubtitleItem.
                                BrowserUiHelpers.TitleSubtitleItem("SHA-256指纹", ((CertificateInfo) certificate.getValue()).sha256Fingerprint, homeColors, null, true, composer, 24582, 8);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.T(-1060783882);
                            BrowserUiHelpers.TitleSubtitleItem("证书状态", "未加密连接", homeColors, new l0.p_2(homeColors.textSecondary), false, composer, 54, 16);
                            long warningSize = I1.q_2.G(12);
                            Q0_2.b("此网站使用HTTP协议，未提供证书信息。您的数据传输可能不安全。",
                                    androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), homeColors.textSecondary, warningSize,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                            composer.p(false);
                        }
                        // Closes the scrollable details column; the close button row below stays
                        // outside the scrolled area.
                        composer.p(true);
                        A.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, sectionSpacing));
                        X_2 buttonRowPolicy = A.V_2.a(A.k.b, e0.c_2.j, composer, 6);
                        int buttonRowKey = composer.P;
                        h0_2 buttonRowLocals = composer.m();
                        e0.p_2 buttonRowModifier = e0.a_2.c(composer, fillModifier);
                        composer.X();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        S.b_2.v(composer, setMeasurePolicy, buttonRowPolicy);
                        S.b_2.v(composer, setLocals, buttonRowLocals);
                        if (composer.O || !Z3.k.a(composer.H(), buttonRowKey)) {
                            E.q_2.s(buttonRowKey, composer, buttonRowKey, setCompoundKey);
                        }
                        S.b_2.v(composer, setModifier, buttonRowModifier);
                        A.Q_2 defaultContentPadding = P.r_2.a;
                        P.q_2 closeColors = P.r_2.d(accent, composer);
                        a0.d_2 closeLabel = TextButtonLambdas.confirmLambda;
                        // The close button runs content, which holds onClose for kind 1.
                        p0_2.g((Y3.a_2) contentCallback, null, false, null, closeColors, null, closeLabel, composer, 805306368, 494);
                        // The first p(true) closes the button row, the second the outer column.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    s.s_2 visibilityScope = (s.s_2) receiver;
                    S.o_2 composer = (S.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    Z3.k.f(visibilityScope, "$this$AnimatedVisibility");
                    A.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(e0.m_2.a, 8));
                    e0.p_2 listModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 38,
                            0.0F, 0.0F, 0.0F, 14);
                    composer.T(1609675010);
                    // Rebuild the remembered list content when any captured value changed
                    boolean inputsChanged = composer.g((W_2) stateValue) | composer.g((Y3.c_2) contentCallback);
                    boolean anyChanged = inputsChanged | composer.g(homeColors);
                    Object listContent = composer.H();
                    // The list content is rebuilt only when state, content or colors changed, or
                    // when H() returns S.k.a; expanded and certificateState are not compared, so a
                    // change to them alone keeps the old TabListContent.
                    if (anyChanged || listContent == S.k.a) {
                        listContent = new TabListContent((W_2) stateValue, (Y3.c_2) contentCallback, homeColors, (W_2) expandedValue, (W_2) certificateValue);
                        // Stores the new TabListContent so a later pass with equal inputs gets it
                        // back from H().
                        composer.e0(listContent);
                    }
                    Y3.c_2 itemContent = (Y3.c_2) listContent;
                    // Closes the group opened at T(1609675010) before the scaffold is emitted.
                    composer.p(false);
                    BrowserComposables.ScrollableListScaffold(listModifier, null, null, null, null, null, false, null, itemContent, composer, 100663302, 254);
                    return unit;
                }
        }
    }
}
