// Stand-in for a renamed Google Mobile Ads source that maps another source's responses (as a list
// of futures) to a new value.
package unnamed;

import java.util.List;
import java.util.function.Function;

public final class h72<T> implements ProfileResult<T> {
    public final Object source;
    public final Function<List<? extends c03<? extends mh1>>, T> mapper;

    public h72(ProfileResult<? extends mh1> source, Function<List<? extends c03<? extends mh1>>, T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public h72(MaybeResult<? extends mh1> source, Function<List<? extends c03<? extends mh1>>, T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
