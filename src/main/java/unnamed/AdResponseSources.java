package unnamed;

import java.util.Collections;
import java.util.List;

public final class AdResponseSources {

  public final List<? extends c03<? extends mh1>> sources;

  public AdResponseSources(List<? extends c03<? extends mh1>> sources) {
    this.sources = sources;
  }

  /**
   * Wraps one response as a one-element list built with pz2.g.
   */
  public AdResponseSources(mh1 adResponse) {
    this.sources = Collections.singletonList(pz2.g(adResponse));
  }

  /**
   * Both factories adapt their source through the list constructor and differ only in the source
   * type.
   */
  public static d72<AdResponseSources> fromFuture(d72<? extends mh1> future) {
    return new h72<>(future, AdResponseSources::new);
  }

  public static d72<AdResponseSources> fromMaybe(m92<? extends mh1> maybe) {
    return new h72<>(maybe, AdResponseSources::new);
  }
}
