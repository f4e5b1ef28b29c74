// Stand-in for the app's backend server and the outside calculation/unit API: the content it serves, read
// from the one seed file stubs/server/seed.json (media names refer to stubs/server/files/).
package stubs.server;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

class Seed {
    String city;
    String avatar;
    List<Category> categories;
    List<Book> books;
    List<Attr> answer_attrs;
    List<AnswerBook> answer_books;
    List<PictureBook> picture_books;
    List<Product> products;
    Map<String, String> version;
    List<Map<String, Object>> configs;
    List<UnitType> unit_types;

    static class Category {
        String id, name;
    }

    static class Book {
        String id, name, thumb, desc, price;
        int click_total;
        List<String> categories;
        List<Lesson> lessons;
    }

    static class Lesson {
        String id, name, video, is_free, duration;
        transient Book book;
    }

    static class Attr {
        String id, name;
        List<Map<String, String>> values;
    }

    static class AnswerBook {
        String id, name, thumb;
        List<String> attrs, images;
    }

    static class PictureBook {
        String id, bookName, bookCode, coverUrl, price, bookIntroduction, operatingCopywriter;
        List<String> previewList;
    }

    static class Product {
        String id, name, price, desc, thumb, level;
        int days;
    }

    /** units: [unit, name, factor, offset?]; value in the base unit = value * factor + offset. */
    static class UnitType {
        String type, name;
        List<List<Object>> units;
    }

    static Seed load() {
        try (Reader in = new InputStreamReader(Seed.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            Seed s = StubServer.GSON.fromJson(in, Seed.class);
            for (Book b : s.books) {
                for (Lesson l : b.lessons) l.book = b;
            }
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Book book(String id) {
        for (Book b : books) if (b.id.equals(id)) return b;
        return null;
    }

    Lesson lesson(String id) {
        for (Book b : books) for (Lesson l : b.lessons) if (l.id.equals(id)) return l;
        return null;
    }

    AnswerBook answerBook(String id) {
        for (AnswerBook b : answer_books) if (b.id.equals(id)) return b;
        return null;
    }

    PictureBook pictureBook(String id) {
        for (PictureBook b : picture_books) if (b.id.equals(id)) return b;
        return null;
    }

    Product product(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }
}
