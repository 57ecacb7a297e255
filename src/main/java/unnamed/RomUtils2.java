/*
 * Answers channel questions for the current build. isSpecialChannel prefers a forced switch from
 * the config provider and otherwise matches the app's channel against five fixed names.
 * getPresetList returns four fixed strings. isChannelAllowed compares Constants4.CHANNEL against a
 * block list.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 过滤第三方 ROM
 */
public class RomUtils2 {

   /**
    * 根据渠道判断是否特殊渠道
    */
   public static boolean isSpecialChannel() {
      //优先使用外部配置的开关
      Boolean cache = ComponentManager.Companion.getInstance().getConfigProvider().getForceSwitch();
      // A non-null switch decides the result, false included, and the channel is never read.
      if( cache != null){
         return cache;
      }

      // equals is called on the constants, so a null channel gives false rather than throwing.
      String channel = ChannelUtil.getChannel(AppSupportUtils.getApplication());
      if( l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
              .equals(channel)){return true;}
      if( l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
              .equals(channel)){return true;}
      if( l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
              .equals(channel)){return true;}
      if( l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
              .equals(channel)){return true;}
      if( l11LLi.LliL1ilLL(new byte[]{}, new byte[]{})
              .equals(channel)){return true;}

      return false;
   }

   public static List<String> getPresetList() {
      // A new list is built on each call, so callers can change it without affecting later calls.
      List<String> packn = new ArrayList<>();
      packn.add( l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
      packn.add( l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
      packn.add( l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
      packn.add( l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}));
      return packn;
   }

   /**
    * 渠道不在列表内时返回 true
    */
   public static boolean isChannelAllowed() {
      String channel = Constants4.CHANNEL;
      for (String s : Arrays.asList(new String[]{})) {
         if (channel.equals(s)) {
            l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});
            String message = l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + channel + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});
            return false;
         }
      }

      l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});
      String message = l11LLi.LliL1ilLL(new byte[]{}, new byte[]{}) + channel + l11LLi.LliL1ilLL(new byte[]{}, new byte[]{});

      return true;
   }
}
