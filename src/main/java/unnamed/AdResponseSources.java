/*
 * Groups c03 sources of mh1 values into one list. A single mh1 is wrapped by pz2.g into a
 * one-element list, and the two static factories hand a ProfileResult or MaybeResult to h72 with a
 * constructor reference.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AdResponseSources {

  public final List<? extends c03<? extends mh1>> sources;

  public AdResponseSources(List<? extends c03<? extends mh1>> sources) {
    this.sources = sources;
  }

  public AdResponseSources(mh1 adResponse) {
    this.sources = Collections.singletonList(pz2.g(adResponse));
  }

  public static ProfileResult<AdResponseSources> fromFuture(ProfileResult<? extends mh1> future) {
    return new h72<>(future, AdResponseSources::new);
  }

  public static ProfileResult<AdResponseSources> fromMaybe(MaybeResult<? extends mh1> maybe) {
    return new h72<>(maybe, AdResponseSources::new);
  }
}
