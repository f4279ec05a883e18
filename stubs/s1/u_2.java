// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// s1.u_2: LoadPath: the data, resource and transcode classes and the decode paths between them.
package s1;

import java.util.List;

/**
 * Only keeps its arguments; unlike Glide's LoadPath, it has no load and runs none of its decode
 * paths.
 */
public class u_2<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<? extends j_2<Data, ?, Transcode>> decodePaths;
    public final Object listPool;

    public u_2(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
               List<? extends j_2<Data, ?, Transcode>> decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}
