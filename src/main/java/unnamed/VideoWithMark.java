/*
 * An immutable pair of a required VideoInfo and an optional Tag, with value equality and hashing
 * over both fields.
 */
package unnamed;

public final class VideoWithMark
{
    public final VideoInfo video;
    public final Tag mark;

    public VideoWithMark(VideoInfo video, Tag mark)
    {
        // getClass throws NullPointerException for a null video, while mark may be null.
        video.getClass();
        this.video = video;
        this.mark = mark;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        if(obj instanceof VideoWithMark)
        {
            VideoWithMark videoWithMark = (VideoWithMark)obj;
            if(ComposeUtils.safeEquals(video, videoWithMark.video))
            {
                if(ComposeUtils.safeEquals(mark, videoWithMark.mark))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int result = video.hashCode();
        Tag mark = this.mark;
        if(mark == null)
        {
            // A null mark contributes 0, so the hash is video.hashCode() * 31.
            return result*31;
        }
        return result*31 + mark.hashCode();
    }

    @Override
    public final String toString()
    {
        return "VideoWithMark("+"video="+video+", mark="+mark+')';
    }
}
