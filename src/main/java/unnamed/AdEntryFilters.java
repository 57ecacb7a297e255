/*
 * Static helpers that scan the shared AdResponse.ENTRIES collection. They look up entries by key,
 * test predicates, visit each entry, and copy EngineEvent data or argument arrays into matching
 * entries. Each entry written by these helpers gets its own clone. The three predicate constants
 * select entries by isOriginalUnit, by data that hasConfig, and by data that is missing or not
 * isConfigured.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;

public final class AdEntryFilters {
   public static AdEntryFilters.EntryPredicate ALL = new AdEntryFilters.EntryPredicate() {
      @Override
      public boolean test(AdResponse entry) {
         return entry.isOriginalUnit();
      }
   };
   public static AdEntryFilters.EntryPredicate HAS_CONFIG = new AdEntryFilters.EntryPredicate() {
      @Override
      public boolean test(AdResponse entry) {
         return entry.getData() != null && entry.getData().hasConfig();
      }
   };
   public static AdEntryFilters.EntryPredicate NOT_CONFIG = new AdEntryFilters.EntryPredicate() {
      @Override
      public boolean test(AdResponse entry) {
         return !(entry.getData() != null && entry.getData().isConfigured());
      }
   };

   /**
    * Unlike findByKey, this does not stop at the first match; it walks every entry and ORs the
    * comparisons together. A null or empty key returns false.
    */
   public static boolean isRegistered(String key) {
      boolean result;
      if (!TextUtils.isEmpty(key)) {
         boolean flag = false;

         Iterator<AdResponse> iterator;
         for(iterator = AdResponse.ENTRIES.iterator(); iterator.hasNext(); flag |= key.equals(iterator.next().key)) {
         }

         result = flag;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * If no entry matches, supplier is never called.
    */
   public static void applyToMatching(AdEntryFilters.ValueSupplier supplier, AdEntryFilters.EntryPredicate predicate) {
      EngineEvent holder = null;

      for(AdResponse s : AdResponse.ENTRIES) {
         if (predicate.test(s)) {
            // The value is created lazily, once, and each matching entry gets its own copy
            if (holder == null) {
               holder = supplier.get();
            }

            s.setData(holder.clone());
         }
      }
   }

   public static void broadcastToMatching(EngineEvent data, AdEntryFilters.EntryPredicate predicate) {
      for(AdResponse s : AdResponse.ENTRIES) {
         if (predicate.test(s)) {
            s.setData(data.clone());
         }
      }
   }

   /**
    * Returns base unchanged for the current AppConfigRegistry config and base plus "_" plus the
    * app id otherwise. The comparison is by reference, so an equal but distinct config object
    * still gets the suffix; for example, base "ads" with app id 7 gives "ads_7".
    */
   public static String suffixForApp(AppConfig2 config, String base) {
      return (AppConfigRegistry.getCurrentConfig() == config ? 1 : 0) == 0 ? base + "_" + config.getAppId() : base;
   }

   public static AdResponse findByKey(String key) {
      AdResponse result = null;
      if (!TextUtils.isEmpty(key)) {
         for(AdResponse s : AdResponse.ENTRIES) {
            if (key.equals(s.key)) {
               result = s;
               break;
            }
         }
      }

      return result;
   }

   public static void forEachEntry(AdEntryFilters.EntryVisitor visitor) {
      for(AdResponse s : AdResponse.ENTRIES) {
         visitor.visit(s);
      }
   }

   public static boolean anyMatch(AdEntryFilters.EntryPredicate predicate) {
      boolean result = false;

      for(AdResponse s : AdResponse.ENTRIES) {
         if (predicate.test(s)) {
            result = true;
            break;
         }
      }

      return result;
   }

   /**
    * Each entry receives its own clone of args, so replacing an element in one entry's array
    * leaves the others unchanged. A null args throws as soon as there is at least one entry.
    */
   public static void dispatchArgs(String[] args) {
      for(AdResponse s : AdResponse.ENTRIES) {
         s.setArgs((String[])args.clone());
      }
   }

   public interface EntryPredicate {
      boolean test(AdResponse entry);
   }

   public interface EntryVisitor {
      void visit(AdResponse entry);
   }

   public interface ValueSupplier {
      EngineEvent get();
   }
}
