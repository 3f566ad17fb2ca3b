/*
 * Injection entry point that HiltHomeFragmentBase casts its generated component to.
 */
package app.home;

import com.renlerio.screenrecorder.view.home.HomeFragment;

public interface HomeFragmentComponent {

    void inject(HomeFragment fragment);
}
