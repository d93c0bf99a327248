/*
 * Packs several different callbacks into one two-argument function: kind picks the branch, and
 * first, second and third hold the values that branch needs. Kinds 0, 2, 3 and 4 read the
 * arguments as a Compose composer plus a second value, and draw a title row, a site information
 * panel, a shortcut row or a QR scanner screen. Kind 1 reads them as a bookmark's url and title.
 * It then either launches an in-app screen or pushes a history entry onto the event bus.
 */
package app.browser2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.bookmarks2.BookmarkTab;
import app.browser.ui2.BrowserUiUtils2;
import app.h5.H5Links;
import app.events.EventBus;
import app.browser.model.HistoryItem;
import app.browser3.WebsiteSecurityInfo;
import app.sitepanel.ResultKt;
import app.theme.HomeColors;
import app.ui.browser.BrowserComposables;
import app.urls.AppUrls;
import com.ak.browser.ui.common.GenericComposeActivity;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserTabAction implements Function2 {
   /**
    * Chooses the branch in invoke. Any value other than 0 to 3 goes to the QR scanner branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * General constructor for the composable branches (kinds 0, 2 and 3). The changed argument is
    * not stored. second is the branch's callback: a Function0 for kinds 0 and 2, a Function1 for 3.
    */
   public BrowserTabAction(int changed, int kind, Function second, Object first, Object third) {
      this.kind = kind;

      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object third = this.third;
      Object first = this.first;
      switch (this.kind) {
         case 0 -> {
            Composer composer = (Composer)p1;
            // Throws NullPointerException if the second argument is null. Its value is not
            // otherwise read.
            p2.getClass();
            // The changed flags passed on come from a fixed constant, not from either argument.
            int changed = RecomposeScopeImplKt.updateChangedFlags(7);
            String title = (String)first;
            HomeColors colors = (HomeColors)third;
            BrowserComposables.SimpleTitleRow(title, (Function0)second, colors, composer, changed);
            return unit;
         }
         case 1 -> {
            String url = (String)p1;
            String title = (String)p2;
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(title, "title");
            Log.d("BrowserTab", "Bookmark clicked: " + title + " (" + url + ")");
            // Only urls listed in AppUrls.urls open an in-app screen. Every other url is recorded
            // as history instead.
            if (AppUrls.urls.contains(url)) {
               ActivityResultLauncher launcher = (ActivityResultLauncher)first;
               // With no launcher, nothing is launched and no history entry is pushed, so the
               // click is only logged.
               if (launcher != null) {
                  p2 = null;
                  Context context = (Context)second;
                  // The hash narrows the candidates, and each case still compares with equals,
                  // since different strings can share a hash code.
                  switch (url.hashCode()) {
                     case -2117897285:
                        if (url.equals("ak://downloads")) {
                           // static read makes sure GenericComposeActivity is loaded
                           int flags = GenericComposeActivity.RESERVED;
                           p2 = H5Links.downloadsIntent(context);
                        }
                        break;
                     case -1393414963:
                        if (url.equals("ak://bookmarks")) {
                           int flags = GenericComposeActivity.RESERVED;
                           p2 = H5Links.bookmarkIntent(context, BookmarkTab.BOOKMARK);
                        }
                        break;
                     case 11633508:
                        if (url.equals("ak://history")) {
                           int flags = GenericComposeActivity.RESERVED;
                           p2 = H5Links.bookmarkIntent(context, BookmarkTab.HISTORY);
                        }
                  }

                  // A url that is in the set but matches none of the three cases launches an empty
                  // Intent rather than nothing.
                  if (p2 == null) {
                     p2 = new Intent();
                  }

                  launcher.launch(p2);
               }
            } else {
               // The url and title are wrapped in a HistoryItem and pushed onto the event bus.
               HistoryItem item = new HistoryItem(url, title);
               ((EventBus)third).pushEntry(item);
            }

            return unit;
         }
         case 2 -> {
            Composer composer = (Composer)p1;
            p2.getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(49);
            // Here first is the security info, and second and third are the two no-argument
            // callbacks, in that order.
            ResultKt.siteInfoPanel((WebsiteSecurityInfo)first, (Function0)second, (Function0)third, composer, changed);
            return unit;
         }
         case 3 -> {
            Composer composer = (Composer)p1;
            p2.getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            Function1 onSelect = (Function1)second;
            HomeColors colors = (HomeColors)third;
            BrowserUiUtils2.ShortcutRow((Function2)first, onSelect, colors, composer, changed);
            return unit;
         }
         default -> {
            Composer composer = (Composer)p1;
            p2.getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            Function1 onResult = (Function1)first;
            Modifier modifier = (Modifier)third;
            // second is the no-argument callback and first the one-argument result callback,
            // matching the kind 4 constructor.
            BrowserUiUtils2.QrScannerScreen((Function0)second, onResult, modifier, composer, changed);
            return unit;
         }
      }
   }

   /**
    * Builds the QR scanner branch. The changed argument is not stored.
    */
   public BrowserTabAction(Function0 second, Function1 first, Modifier third, int changed) {
      this.kind = 4;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * Builds the bookmark click branch. The launcher may be null, the context is used only to build
    * intents, and the bus receives history entries.
    */
   public BrowserTabAction(ActivityResultLauncher first, Context second, EventBus third) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
