/*
 * Identifies a cached ad either by an ad-info object or by a bidding token, built through two
 * factories that each fill one of those fields. Equality prefers the ad info when both keys have
 * it, then falls back to matching tokens, and otherwise compares both fields directly; hashing
 * follows the same preference. The label and the loaded and reported flags take no part in
 * equality or hashing, so changing them leaves a key findable in a hash map.
 */
package unnamed;

import java.util.Objects;

/*
  Cache key built from either bidding info or ad info.
*/
public class AdCacheKey {

  // key as ad info.
  public AdInfo6 aInfo;

  // key as a bidding information.
  public BInfo bInfo;

  public String label;

  public boolean isLoaded = false;

  public boolean isReported = false;


  /**
   * Private so keys are made only through the two factories.
   */
  private AdCacheKey() {

  }

  public static AdCacheKey createFromBInfo(BInfo bInfo) {
    AdCacheKey key = new AdCacheKey();
    key.bInfo = bInfo;
    return key;
  }

  public static AdCacheKey createFromAInfo(AdInfo6 aInfo) {
    AdCacheKey key = new AdCacheKey();
    key.aInfo = aInfo;
    return key;
  }

  public boolean hasBInfo() {
    return bInfo != null;
  }

  public boolean hasAInfo() {
    return aInfo != null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    AdCacheKey that = (AdCacheKey) obj;
    // Two keys with ad info match purely by that object, even if their tokens differ.
    if (this.hasAInfo() && that.hasAInfo()) {
      return Objects.equals(this.aInfo, that.aInfo);
    } else if (this.hasBInfo() && that.hasBInfo() && Objects.equals(this.bInfo.token, that.bInfo.token)) {
      return true;
    }
    // Reached when neither branch above applies, e.g. one key holds only ad info and the other
    // only a token, which gives false.
    return Objects.equals(this.bInfo, that.bInfo) && Objects.equals(this.aInfo, that.aInfo);
  }

  @Override
  public int hashCode() {
    // equal keys hash alike: by aInfo when there is one, else by the bidding token
    return hasAInfo() ? Objects.hashCode(aInfo) : hasBInfo() ? Objects.hashCode(bInfo.token) : 0;
  }

  @Override
  public String toString() {
    if (hasAInfo()) {
      return StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
          aInfo.getAdSlotId() +
          StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
          aInfo.getAdType() +
          StringCrypt.decrypt(new byte[]{}, new byte[]{});
    } else if (hasBInfo()) {
      return StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
          bInfo.token +
          StringCrypt.decrypt(new byte[]{}, new byte[]{});
    } else {
      return StringCrypt.decrypt(new byte[]{}, new byte[]{}) + bInfo + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + aInfo + "}";
    }
  }

  // Key information identified by its token.
  public static class BInfo {

    public String token;

  }

}
