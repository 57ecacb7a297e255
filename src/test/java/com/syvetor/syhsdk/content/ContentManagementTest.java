package com.syvetor.syhsdk.content;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.app.IContentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ClassAliasRegistry;
import unnamed.ContentPosInfo;
import unnamed.ModuleRegistry;

/**
 * The content service (ComponentManager → ContentManagement), started as the app's start does, makes a news tab for
 * a channel; the tab (the content SDK's widget, a stand-in here) shows that channel.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentManagementTest {

    @Test
    public void channelTabShowsTheChannelItWasMadeFor() { // job 58
        Application app = RuntimeEnvironment.getApplication();
        // the module registry the statistics use, as the ad SDK's start registers it
        ClassAliasRegistry.registerAll();
        ModuleRegistry.init(app);
        IContentService content = ComponentManager.Companion.getInstance().getContentService();
        content.initSdk();

        Fragment tab = ((ContentManagement) content).createChannelFragment("news_tech", new ContentPosInfo("p1", "news"));
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        assertEquals("news_tech", ((TextView) tab.getView()).getText().toString());
    }
}
