package widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Public face of AppBarLayout's behavior, for the app's behaviors to extend.
 */
public class BaseBehavior extends AppBarLayout.Behavior {
}
