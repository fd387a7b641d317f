/*
 * Plain serializable holder for four gallery strings with public mutable fields. They are set all
 * at once by the four-argument constructor or left null by the empty one. No equals or hashCode is
 * defined, so instances compare by identity.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import java.io.Serializable;

public class ProjectGallery implements Serializable {
    public String contentCaption;
    public String contentName;
    public String contentType;
    public String contentUrl;

    public ProjectGallery(String contentName, String contentType, String contentCaption, String contentUrl) {
        this.contentName = contentName;
        this.contentType = contentType;
        this.contentCaption = contentCaption;
        this.contentUrl = contentUrl;
    }

    /**
     * Wraps each value in single quotes. The first three values go through
     * ViewTextHelper.appendWithChar, together with the label of the next field.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProjectGallery{contentName='");
        ViewTextHelper.appendWithChar(sb, this.contentName, '\'', ", contentType='");
        ViewTextHelper.appendWithChar(sb, this.contentType, '\'', ", contentCaption='");
        ViewTextHelper.appendWithChar(sb, this.contentCaption, '\'', ", contentUrl='");
        sb.append(this.contentUrl);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    public ProjectGallery() {
    }
}
