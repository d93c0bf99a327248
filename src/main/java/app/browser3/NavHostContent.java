/*
 * Builds the navigation graph inside a NavHost by registering four composable destinations on the
 * NavGraphBuilder it receives. "main" gets a BrowserScreen built from every captured value except
 * searchState. The two search routes each get a RouteScreen that shares the EventBus, the
 * NavHostController and searchState, differing only in mode. "scan" gets a ListContent. Each call
 * copies the captured fields into locals and creates new content objects for the registrations.
 */
package app.browser3;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavGraphBuilder;

import java.util.List;

import app.browser.FaviconCache;
import app.browser.TabManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.events.EventBus;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

/**
 * Constructed with everything the destinations need; invoke runs as the NavHost builder lambda.
 */
public final class NavHostContent implements Function1 {
    public final Context $context;
    public final FaviconCache $bookmarkRepo;
    public final MutableState $errorState;
    public final MutableState $loadingState;
    public final MutableState $menuState;
    public final NavHostController $navController;
    public final EventBus $navigationManager;
    public final MutableState $navigationState1;
    public final Function2 $onNavigate;
    public final MutableState $searchState;
    public final CoroutineScope $scope;
    public final String $startUrl;
    public final TabManager $tabsState;
    public final MutableState $textState;
    public final View $view;

    public NavHostContent(EventBus navigationManager, NavHostController navController, Function2 onNavigate, TabManager tabsState, CoroutineScope scope, FaviconCache faviconCache, String str, Context context, View view, MutableState menuState, MutableState loadingState, MutableState errorState, MutableState textState, MutableState navigationState1, MutableState searchState) {
        this.$navigationManager = navigationManager;
        this.$navController = navController;
        this.$onNavigate = onNavigate;
        this.$tabsState = tabsState;
        this.$scope = scope;
        this.$bookmarkRepo = faviconCache;
        this.$startUrl = str;
        this.$context = context;
        this.$view = view;
        this.$menuState = menuState;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$textState = textState;
        this.$navigationState1 = navigationState1;
        this.$searchState = searchState;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        EventBus navigationManager = this.$navigationManager;
        MutableState mutableState2 = this.$searchState;
        NavHostController navigator = this.$navController;
        Function2 function2 = this.$onNavigate;
        TabManager tabManager = this.$tabsState;
        CoroutineScope coroutineScope = this.$scope;
        FaviconCache faviconCache = this.$bookmarkRepo;
        String str = this.$startUrl;
        Context context = this.$context;
        View view = this.$view;
        MutableState mutableState3 = this.$menuState;
        MutableState mutableState4 = this.$loadingState;
        MutableState mutableState5 = this.$errorState;
        MutableState mutableState6 = this.$textState;
        MutableState mutableState7 = this.$navigationState1;
        BrowserScreen tabManagerInit = new BrowserScreen(navigationManager, navigator, function2, tabManager, coroutineScope, faviconCache, str, context, view, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7);
        // Registers "main" with no arguments or deep links. The null transition parameters, here
        // and in the other registrations, leave the NavHost defaults. The integer key identifies
        // the composable lambda to Compose.
        NavGraphBuilderKt.composable(navGraphBuilder, "main", (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1864345384, true, tabManagerInit));

        // "search" route with an optional "url" argument
        NavType argumentType = NavType.StringType;
        // A string argument that is nullable and has a default value present, so a navigation may
        // leave out the url query.
        NavArgument urlArgument = new NavArgument(argumentType, true, "", true, false);
        List arguments = CollectionsKt.listOf(new NamedNavArgument("url", urlArgument));
        // RouteScreen mode 0 renders the url-taking search route.
        RouteScreen searchRoute2 = new RouteScreen(0, navigationManager, navigator, mutableState2);
        String routeWithArgs = "search?url={url}";
        // This is the only registration that passes an argument list; the others pass an empty
        // one.
        NavGraphBuilderKt.composable(navGraphBuilder, routeWithArgs, arguments, (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-117373743, true, searchRoute2));

        RouteScreen searchRoute3 = new RouteScreen(1, navigationManager, navigator, mutableState2);

        String routeNoArgs = "search";
        // Registered as a route of its own next to the url form. Its content is built in
        // RouteScreen mode 1 instead of 0.
        NavGraphBuilderKt.composable(navGraphBuilder, routeNoArgs, (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-353991568, true, searchRoute3));

        // The scan screen gets the controller, context and EventBus but not the search state;
        // ListContent is built in mode 0.
        ListContent listContent3 = new ListContent(navigator, context, navigationManager, 0);

        String routeNoArgs2 = "scan";
        NavGraphBuilderKt.composable(navGraphBuilder, routeNoArgs2, (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-590609393, true, listContent3));
        return Unit.INSTANCE;
    }
}
